/*
 * Lists the hidden folder's files as gallery items and moves selected ones out of it, either to
 * the public folder by renaming or into the vault folder by encryption. The menu handler routes
 * both actions to methods that start a ProgressTask on the thread pool only when isTaskRunning is
 * false. Each task walks the adapter's selection and publishes (true, running count) per success
 * or (false, path) per failure. It sets itemsChanged after any success and returns a summary
 * string. On finish or cancel it reports the target name and selection count through callbacks.
 */
package com.melnera.photovaultlib.fragment;

import android.os.AsyncTask;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.melnera.common.util.Log2;
import com.melnera.photovaultlib.R;
import com.melnera.photovaultlib.photo.MediaFileUtils;
import com.melnera.photovaultlib.photo.MediaItem;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public final class PrivateGalleryFragment extends GalleryFragment {
	/**
	 * Rebuilt from scratch on every getItems call, so it holds only the latest listing.
	 */
	private ArrayList<MediaItem> photoItems;
	@Override
	public boolean moveToPublic(){
		// The progress bar is shown before the running-task check, so it also appears when the
		// request is refused.
		if(adapter.getSelectedItems().size() > 0){
			progressBar.setVisibility(View.VISIBLE);
			if (isTaskRunning()) {
				Toast.makeText(getActivity(), R.string.last_action_is_not_finish, Toast.LENGTH_SHORT).show();
			}else{
				task = new MoveToPublicTask();
				task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
			}
		}else{
			Toast.makeText(getActivity(), R.string.none_selected_error, Toast.LENGTH_SHORT).show();
			// With nothing selected, two toasts are queued: the error, then the long-press hint.
			Toast.makeText(getActivity(), R.string.long_press_hint, Toast.LENGTH_SHORT).show();
		}
		return true;
	}
	@Override
	public boolean moveToMagic(){
		if(adapter.getSelectedItems().size() > 0){
			progressBar.setVisibility(View.VISIBLE);
			if (isTaskRunning()) {
				Toast.makeText(getActivity(), R.string.last_action_is_not_finish, Toast.LENGTH_SHORT).show();
			}else{
				task = new MoveToMagicTask();
				task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
			}
		}
		else{
			Toast.makeText(getActivity(), R.string.none_selected_error, Toast.LENGTH_SHORT).show();
		}
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		final int itemId = item.getItemId();
		if (itemId == R.id.menu_move_to_public) {
			return moveToPublic();
		} else if (itemId == R.id.menu_move_to_magic) {
			return moveToMagic();
		} else {
			// Other items go to the superclass, which reports whether it handled them.
			return super.onOptionsItemSelected(item);
		}
	}
	@Override
	ArrayList<MediaItem> getItems(){
		photoItems = new ArrayList<MediaItem>();
		File file = new File(MediaFileUtils.getHiddenFolderPath());
		// listFiles returns null when the path is not a readable directory, so that case and an
		// empty folder both give an empty list.
		if((file.exists() && file.listFiles()!=null && file.listFiles().length>0) ){
			int i = 0;
			File[] fileArray = file.listFiles();
			// Order comes only from this array sort, because lastModified is never set on private
			// items.
			Arrays.sort(fileArray, new FileDateComparator(this));
			for(i=0; i<fileArray.length; i++){
				if(fileArray[i].isFile()){
					String temp = fileArray[i].getName();
					if (temp.equals(".nomedia"))
						continue;
					final MediaItem item = new MediaItem();
					// The name is appended directly, so the folder path must end with a separator.
					item.path = MediaFileUtils.getHiddenFolderPath()+temp;
					item.selected = false;
					photoItems.add(item);
				}
			}
		}
		return photoItems;
	}
	// AsyncTask
	class MoveToPublicTask extends ProgressTask {
		@Override
		protected void onCancelled() {
			super.onCancelled();
			// A cancelled AsyncTask skips onPostExecute, so the selection count is also reported
			// here.
			callbacks.onSelectionChanged("public",getSelectedCount());
		}
		@Override
		protected Object doInBackground(Object ... params) {
			int successCount = 0;
			File pubDir = new File(MediaFileUtils.getPublicDir());
			if(!pubDir.exists()){
				pubDir.mkdirs();
			}
			ArrayList<MediaItem> selectedItems = adapter.getSelectedItems();
			for(int i=0;i<selectedItems.size();i++){
				if (isCancelled()) {
					break;
				}
				final String path = selectedItems.get(i).path;
				final File item = new File(path);
				if(!item.exists()){
					Log2.log("PrivateGalleryFragment", "OK, we can not find the source");
					// A missing source is reported as failed, and the loop goes on with the rest.
					publishProgress(false,path);
				}else{
					final String name = item.getName();
					// The file keeps its name, with the extension passed through
					// scrambleExtension, and goes into the public folder.
					final String dest = MediaFileUtils.getPublicDir() + MediaFileUtils.scrambleExtension(name);
					final File destFile = new File(dest);
					
					final long origFileSize = item.length();
					// The boolean from renameTo is ignored. Success is judged by comparing the
					// destination length with the size read just before: 2048 bytes before and
					// 2048 after counts as moved.
					item.renameTo(destFile);
					if(origFileSize == destFile.length()){
						MediaFileUtils.deleteFromMediaStore(getActivity(), path);
						successCount++;
						publishProgress(true,successCount);
					}else{
						Log2.log("PrivateGalleryFragment", "MoveSelectedFilesToPublic failed, let's rollback what we have created");
						// On a mismatch, the destination's media-store entry is dropped and the
						// file is reported as failed; nothing is renamed back.
						MediaFileUtils.deleteFromMediaStore(getActivity(), dest);
						publishProgress(false,path);
					}
				}
			}
			
			if (successCount > 0) {
				//finish notify
				itemsChanged = true;
			}
			// When detached, getActivity is null and an empty string is returned without touching
			// resources. Otherwise the count fills the format and the public folder path is
			// appended.
			return getActivity() == null ? "" : String.format(getResources().getString(R.string.move_to_public_success), successCount) + MediaFileUtils.getPublicDir();
		}
		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);
			if (getActivity() == null) {
				return;
			}
			callbacks.onSelectionChanged("public",getSelectedCount());
		}
	}
	class MoveToMagicTask extends ProgressTask {
		@Override
		protected void onCancelled() {
			Log2.log("PrivateGalleryFragment", "MoveSelectedFilesToMagic onCancelled");
			super.onCancelled();
			callbacks.onSelectionChanged("magic",getSelectedCount());
		}
		@Override
		protected Object doInBackground(Object ... params) {
			int successCount = 0;
			// The vault folder and its .nomedia marker are created first; a failed createNewFile
			// is only printed, and the moves still run.
			File nomediaFile = new File(MediaFileUtils.getVaultDir() + ".nomedia");
			if (!nomediaFile.getParentFile().exists()) {
				nomediaFile.getParentFile().mkdirs();
			}
			try {
				nomediaFile.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
			
			ArrayList<MediaItem> selectedItems = adapter.getSelectedItems();
			for(int i=0;i<selectedItems.size();i++){
				if (isCancelled()) {
					Log2.log("PrivateGalleryFragment", "OK, we can not do anything more now, let's finish");
					break;
				}
				String path = selectedItems.get(i).path;
				File item = new File(path);
				if (!item.exists()) {
					Log2.log("PrivateGalleryFragment", "OK, we can not find the source");
					publishProgress(false,path);
					continue;
				}
				
				try {
					// startPos > 0 requires a folder part. "/a.jpg" gives 0 and "a.jpg" gives -1;
					// both are skipped with no progress event and no count.
					int startPos = path.lastIndexOf("/");
					if (startPos > 0) {
						// The vault name is the scrambled-extension name, passed through
						// encodeName.
						String encodedFileName = MediaFileUtils.encodeName(
								MediaFileUtils.scrambleExtension(path.substring(startPos + 1)));
						String magicFilePath = MediaFileUtils.getVaultDir() + encodedFileName;

						if (MediaFileUtils.encryptFile(getActivity(), path, magicFilePath)) {
							successCount++;
							MediaFileUtils.deleteFromMediaStore(getActivity(), path);
							publishProgress(true,successCount);
						}else{
							Log2.log("PrivateGalleryFragment", "MoveSelectedFilesToMagic failed, let's rollback what we have created");
							MediaFileUtils.deleteFromMediaStore(getActivity(), magicFilePath);
							// Throwing routes a failed encryption into the catch below, which
							// publishes (false, path).
							throw new Exception();
						}
					}	
				} catch (Exception e) {
					e.printStackTrace();
					publishProgress(false,path);
				}
			}
			
			if (successCount > 0) {
				itemsChanged = true;
			}
			
			return getActivity() == null ? "" : String.format(getResources().getString(R.string.move_to_magic_success), successCount);
		}
		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);
			if (getActivity() == null) {
				return;
			}
			callbacks.onSelectionChanged("magic",getSelectedCount());
		}
	}
}
