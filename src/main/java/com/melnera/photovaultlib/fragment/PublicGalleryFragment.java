/*
 * Builds the public gallery list from three places and moves selected items out of it, either by
 * renaming into the hidden folder or by encrypting into the vault folder. getItems gathers files
 * from the public folder, files from the vault folder and images known to MediaStore, then sorts
 * them together with ModifiedDateComparator. The menu handler routes to moveToPrivate and
 * moveToMagic, which start a ProgressTask only when isTaskRunning is false. Each task publishes a
 * result per item and sets itemsChanged after any success. On finish or cancel it reports the
 * target name and selection count through callbacks.
 */
package com.melnera.photovaultlib.fragment;

import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.melnera.common.util.Log2;
import com.melnera.photovaultlib.R;
import com.melnera.photovaultlib.photo.MediaFileUtils;
import com.melnera.photovaultlib.photo.MediaItem;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

public final class PublicGalleryFragment extends GalleryFragment{
	private ArrayList<MediaItem> photoItems;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = super.onCreateView(inflater, container, savedInstanceState);
		// A recreated view gets the progress bar back if a move started earlier is still running.
		if (isTaskRunning()) {
			progressBar.setVisibility(View.VISIBLE);
		}
		return rootView;
	}
	@Override
	public boolean moveToPrivate(){ 
		Log2.log("PublicGalleryFragment", "mProgressbar3 = "+progressBar);
		if(adapter.getSelectedItems().size() > 0){
			// The bar is shown before the running-task check, so a refused request shows it too.
			progressBar.setVisibility(View.VISIBLE);
			if (isTaskRunning()) {
				Toast.makeText(getActivity(), R.string.last_action_is_not_finish, Toast.LENGTH_SHORT).show();
			}else{
				task = new MoveToPrivateTask();
				task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
			}
        }else{
			Toast.makeText(getActivity(), R.string.none_selected_error, Toast.LENGTH_SHORT).show();
		}
		return true;
	}
	@Override
	public boolean moveToMagic(){
		Log2.log("PublicGalleryFragment", "mProgressbar4 = "+progressBar);
		if(adapter.getSelectedItems().size() > 0){
			progressBar.setVisibility(View.VISIBLE);
			if (isTaskRunning()) {
				Toast.makeText(getActivity(), R.string.last_action_is_not_finish, Toast.LENGTH_SHORT).show();
			}else{
				task = new MoveToMagicTask();
				task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
			}
		}else{
			Toast.makeText(getActivity(), R.string.none_selected_error, Toast.LENGTH_SHORT).show();
		}
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		final int itemId = item.getItemId();
		if (itemId == R.id.menu_move_to_private) {
			return moveToPrivate();
		}  else if (itemId == R.id.menu_move_to_magic) {
			return moveToMagic();
		} else {
			return super.onOptionsItemSelected(item);
		}
	}
	@Override
	ArrayList<MediaItem> getItems(){
		photoItems = new ArrayList<MediaItem>();
		String pubFolderPath = MediaFileUtils.getPublicDir();
		// Lower-cased once so MediaStore paths can be matched against the public folder regardless
		// of case.
		String pubFolderPathLowerCase = pubFolderPath.toLowerCase();
		File pub = new File(pubFolderPath);
		int i = 0;
		// Any exception, including one from a null activity at the query, ends collection early;
		// the items gathered so far are still sorted and returned.
		try {
			//photos in public
			if((pub.exists() && pub.listFiles()!=null && pub.listFiles().length>0)){
				File[] fileArray = pub.listFiles();
        for(i=0; i<fileArray.length; i++){
					if(fileArray[i].isFile()){
						String temp = fileArray[i].getName();
						if (temp.equals(".nomedia"))
							continue;
						final MediaItem item = new MediaItem();
						item.path = pubFolderPath+temp;
						// ModifiedDateComparator sorts on it.
						item.lastModified = fileArray[i].lastModified();
						item.selected = false;
						photoItems.add(item);
					}
				}
			}
			//photos in vault folder
			File file = new File(MediaFileUtils.getVaultDir());
			if((file.exists() && file.listFiles()!=null && file.listFiles().length>0)){
				File[] fileArray = file.listFiles();
        for(i=0; i<fileArray.length; i++){
					if(fileArray[i].isFile()){
						String temp = fileArray[i].getName();
						if (temp.equals(".nomedia"))
							continue;
						// Vault names containing ihcfile, in any case, are left out of the list.
						if (temp.toLowerCase().contains("ihcfile"))
							continue;
						final MediaItem item = new MediaItem();
						item.path = MediaFileUtils.getVaultDir()+temp;
						item.lastModified = fileArray[i].lastModified();
						item.selected = false;
						photoItems.add(item);
					}
				}
			}
			//photos in other folder
			String []columns = {
					MediaStore.Images.Media.DATA,
					MediaStore.Images.ImageColumns._ID,
			};
			// The query asks for path and id ordered by datetaken, but the final sort by
			// lastModified replaces that order.
			Cursor myCursor = getActivity().managedQuery(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null, null, "datetaken DESC");
			if(myCursor!=null && myCursor.getCount()>0){
				while(myCursor.moveToNext()){
					String pathName = myCursor.getString(myCursor.getColumnIndex(MediaStore.Images.Media.DATA));
					File myFile = new File(pathName);
					// MediaStore rows whose file no longer exists are skipped.
					if(myFile.exists()){
						String myFileName = pathName.toLowerCase();
						// Paths inside the public folder are skipped because the first loop
						// already added them; paths containing /ihc/ihc are skipped as well.
						if (myFileName.contains("/ihc/ihc") || myFileName.contains(pubFolderPathLowerCase)) {
						}else{
							final MediaItem item = new MediaItem();
							item.path = pathName;
							item.selected = false;
							item.lastModified = myFile.lastModified();
							photoItems.add(item);
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		//sort and return
		Collections.sort(photoItems, new ModifiedDateComparator(this));
		return photoItems;
	}
	// AsyncTask
	class MoveToPrivateTask extends ProgressTask {
		@Override
		protected void onCancelled() {
			Log2.log("PublicGalleryFragment", "MoveSelectedFilesToPrivate onCancelled");
			super.onCancelled();
			callbacks.onSelectionChanged("private",getSelectedCount());
		}
		@Override
		protected Object doInBackground(Object ... params) {
			//move them to private
			int successCount = 0;
			
			// The hidden folder and its .nomedia marker are created first; a failed createNewFile
			// is only printed.
			File nomediaFile = new File(MediaFileUtils.getHiddenFolderPath() + ".nomedia");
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
					Log2.log("PublicGalleryFragment", "OK, we can not do anything more now, let's finish");
					break;
				}
				final String path = selectedItems.get(i).path;
				final File item = new File(path);
				if(!item.exists()){
					Log2.log("PublicGalleryFragment", "OK, we can not find the source");
					// A missing source is reported as failed, and the loop goes on with the rest.
					publishProgress(false,path);
				}else{
					final String name = item.getName();
					// The file keeps its name, with the extension passed through
					// scrambleExtension, and goes into the hidden folder.
					final String dest = MediaFileUtils.getHiddenFolderPath() + MediaFileUtils.scrambleExtension(name);
					final File destFile = new File(dest);
					
					final long origFileSize = item.length();
					item.renameTo(destFile);
					// renameTo's result is ignored, so success needs a matching size and an
					// existing destination. The exists test matters for an empty source, whose
					// size 0 would equal the 0 length of a missing file.
					if(origFileSize == destFile.length() && destFile.exists()){
						MediaFileUtils.deleteFromMediaStore(getActivity(), path);
						successCount++;
						publishProgress(true,successCount);
					}else{
						// On failure, the destination's media-store entry is dropped and the path
						// is reported; nothing is renamed back.
						MediaFileUtils.deleteFromMediaStore(getActivity(), dest);
						publishProgress(false,path);
					}
				}
			}
			
			if (successCount > 0) {
				//finish notify
				itemsChanged = true;	
			}
			// Returns an empty string when detached; otherwise the count fills the format, with no
			// folder path appended.
			return getActivity() == null ? "" : String.format(getActivity().getResources().getString(R.string.move_to_private_success), successCount);
		}
		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);
			// The callback is skipped once the fragment has left its activity.
			if (getActivity() == null) {
				return;
			}
			callbacks.onSelectionChanged("private",getSelectedCount());
		}
	}
	class MoveToMagicTask extends ProgressTask {
		@Override
		protected void onCancelled() {
			Log2.log("PublicGalleryFragment", "MoveSelectedFilesToMagic onCancelled");
			super.onCancelled();
			callbacks.onSelectionChanged("magic",getSelectedCount());
		}
		@Override
		protected Object doInBackground(Object ... params) {
			int successCount = 0;
			// The vault folder and its .nomedia marker are created before any encryption; an
			// IOException here is only printed.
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
					Log2.log("PublicGalleryFragment", "OK, we can not do anything more now, let's finish");
					break;
				}
				String path = selectedItems.get(i).path;
				File item = new File(path);
				if (!item.exists()) {
					Log2.log("PublicGalleryFragment", "OK, we can not find the source");
					publishProgress(false,path);
					continue;
				}
				
				try {
					// startPos must be above 0; a path with no folder part is skipped without any
					// progress event.
					int startPos = path.lastIndexOf("/");
					if (startPos > 0) {
						// Unlike the private gallery's version, the name is encoded without
						// scrambleExtension first.
						String encodedFileName = MediaFileUtils.encodeName(path.substring(startPos + 1));
						String magicFilePath = MediaFileUtils.getVaultDir() + encodedFileName;

						// encryptFile's boolean decides success, after which the source's
						// media-store entry is removed.
						if (MediaFileUtils.encryptFile(getActivity(), path, magicFilePath)) {
							successCount++;
							MediaFileUtils.deleteFromMediaStore(getActivity(), path);
							Log2.log("PublicGalleryFragment", "MoveSelectedFilesToMagic success:"+path);
							publishProgress(true,successCount);
						}else{
							Log2.log("PublicGalleryFragment", "MoveSelectedFilesToMagic failed, let's rollback what we have created");
							MediaFileUtils.deleteFromMediaStore(getActivity(), magicFilePath);
							// Throwing sends the failure to the catch, which publishes (false,
							// path).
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
			
			return getActivity() == null ? "" : String.format(getActivity().getResources().getString(R.string.move_to_magic_success), successCount);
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
