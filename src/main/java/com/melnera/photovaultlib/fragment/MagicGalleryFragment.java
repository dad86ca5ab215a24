/*
 * Gallery page for regular vault files whose lowercased names contain "ihcfile", sorted with
 * FileDateComparator. Moving a selection to private or public runs a task on the AsyncTask thread
 * pool. The task decrypts each selected file into the hidden folder or the public directory, calls
 * deleteFromMediaStore on the source and publishes per-file progress. The task field is shared
 * with GalleryFragment, and isTaskRunning keeps a second move from replacing a running one. When
 * at least one file moves, itemsChanged is set. Both completion and cancellation pass the
 * selection count to callbacks.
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

public final class MagicGalleryFragment extends GalleryFragment {

    /**
     * Replaced with a new list on every getItems call, so it holds only the latest listing.
     */
    private ArrayList<MediaItem> magicFiles;

    @Override
    public boolean moveToPrivate() {
        // A size of zero means nothing is selected. The user gets the none-selected error and the
        // long-press hint, and no task starts.
        if (adapter.getSelectedItems().size() <= 0) {
            Toast.makeText(getActivity(), R.string.none_selected_error, Toast.LENGTH_SHORT).show();
            Toast.makeText(getActivity(), R.string.long_press_hint, Toast.LENGTH_SHORT).show();
        } else {
            progressBar.setVisibility(View.VISIBLE);
            // Only one task at a time: a running task keeps its place and the new request is
            // refused with a toast.
            if (isTaskRunning()) {
                Toast.makeText(getActivity(), R.string.last_action_is_not_finish, Toast.LENGTH_SHORT).show();
            } else {
                task = new MoveToPrivateTask();
                // THREAD_POOL_EXECUTOR runs the task in parallel with other AsyncTasks instead of
                // queueing it on the default serial executor.
                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        }
        // Returns true in every branch, so onOptionsItemSelected reports both move items as
        // handled even when nothing was moved.
        return true;
    }

    @Override
    public boolean moveToPublic() {
        // Same guards as moveToPrivate, but this one starts MoveToPublicTask.
        if (adapter.getSelectedItems().size() <= 0) {
            Toast.makeText(getActivity(), R.string.none_selected_error, Toast.LENGTH_SHORT).show();
            Toast.makeText(getActivity(), R.string.long_press_hint, Toast.LENGTH_SHORT).show();
        } else {
            progressBar.setVisibility(View.VISIBLE);
            if (isTaskRunning()) {
                Toast.makeText(getActivity(), R.string.last_action_is_not_finish, Toast.LENGTH_SHORT).show();
            } else {
                task = new MoveToPublicTask();
                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the two move ids are handled here; every other id goes to the base class.
        boolean handled = false;
        int id = item.getItemId();
        if (id == R.id.menu_move_to_private) {
            handled = moveToPrivate();
        } else if (id == R.id.menu_move_to_public) {
            handled = moveToPublic();
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    /**
     * Moves selected files into the hidden folder one at a time. Each is decrypted under its
     * decoded name, passed through scrambleExtension, and cancellation is checked before each
     * file.
     */
    class MoveToPrivateTask extends ProgressTask {
        @Override
        protected void onCancelled() {
            Log2.info("MagicGalleryFragment", "MoveSelectedFilesToPrivate onCancelled");
            super.onCancelled();
            // The host still receives the selection count when the move stops early.
            callbacks.onSelectionChanged("private", getSelectedCount());
        }

        @Override
        protected Object doInBackground(Object... params) {
            //make sure the folder is exsit
            File folder = new File(MediaFileUtils.getHiddenFolderPath() + ".nomedia");
            // Creates the hidden folder, then an empty .nomedia file in it, which tells Android
            // media scanners to skip the folder. If creating the marker fails, the error is only
            // printed and the move continues. The path is built by plain concatenation, so
            // getHiddenFolderPath must end with a separator.
            if (!folder.getParentFile().exists()) {
                folder.getParentFile().mkdirs();
            }

            try {
                folder.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }

            String picPath = "";
            int count = 0;
            ArrayList<MediaItem> list = adapter.getSelectedItems();
            for (int i = 0; i < list.size(); i++) {
                // Cancellation is checked once per file, so a file already being decrypted
                // finishes before the loop stops.
                if (isCancelled()) {
                    //OK, we can not do anything more now, let's finish
                    Log2.info("MagicGalleryFragment", "OK, we can not do anything more now, let's finish");
                    break;
                }

                picPath = list.get(i).path;
                File file = new File(picPath);
                // A missing source is reported as failed, and the loop goes on with the rest.
                if (!file.exists()) {
                    //OK, we can not find the source
                    Log2.info("MagicGalleryFragment", "OK, we can not find the source");
                    publishProgress(false, picPath);
                    continue;
                }
                try {
                    // Example: "/a/b.x" gives p = 2 and fileName "b.x". A path with no slash (p =
                    // -1) or only a leading one (p = 0) is skipped without progress or count.
                    int p = picPath.lastIndexOf("/");
                    if (p > 0) {
                        String fileName = picPath.substring(p + 1);
                        String decodeName = MediaFileUtils.decodeName(fileName);
                        String entryName = MediaFileUtils.scrambleExtension(decodeName);
                        String destPath = MediaFileUtils.getHiddenFolderPath() + entryName;

                        // On failure the destination is removed from the media store, and the
                        // thrown exception reaches the catch, which publishes false with this
                        // path.
                        boolean isSuccess = MediaFileUtils.decryptFile(picPath, destPath);
                        if (!isSuccess) {
                            Log2.info("MagicGalleryFragment", "MoveSelectedFilesToPrivate failed, let's rollback what we have created");
                            MediaFileUtils.deleteFromMediaStore(getActivity(), destPath);
                            throw new Exception();
                        } else {
                            Log2.info("MagicGalleryFragment", "Magic MoveSelectedFilesToPrivate success:" + picPath);
                        }

                        // The source is removed from the media store only after a successful
                        // decrypt. The progress update carries true and the running count, for
                        // example 3 after the third success.
                        MediaFileUtils.deleteFromMediaStore(getActivity(), picPath);
                        count++;
                        publishProgress(true, count);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    publishProgress(false, picPath);
                }
            }

            // If every file failed or was skipped, count stays 0 and itemsChanged is left
            // unchanged.
            if (count > 0) {
                // refresh the view
                itemsChanged = true;
            }

            // An empty string when getActivity() is null. Otherwise the success message formatted with the
            // count.
            return getActivity() == null
                    ? ""
                    : String.format(getResources().getString(R.string.move_to_private_success), count);
        }

        @Override
        protected void onPostExecute(Object result) {
            // super.onPostExecute runs before the selection callback.
            super.onPostExecute(result);
            // The callback fires only while getActivity() is non-null.
            if (getActivity() != null) {
                callbacks.onSelectionChanged("private", getSelectedCount());
            }
        }
    }

    /**
     * Like MoveToPrivateTask, but it writes into the public directory under the decoded name and
     * asks the media scanner to index each new file.
     */
    class MoveToPublicTask extends ProgressTask {
        protected void onCancelled() {
            Log2.info("MagicGalleryFragment", "MoveSelectedFilesToPublic onCancelled");
            super.onCancelled();
            callbacks.onSelectionChanged("public", getSelectedCount());
        }

        @Override
        protected Object doInBackground(Object... params) {
            String picPath = "";
            int count = 0;

            //make sure the folder is exsit
            File folder = new File(MediaFileUtils.getPublicDir());
            // Only the folder is created here, with no .nomedia marker, so scanned files stay
            // visible to media apps. getPublicDir must end with a separator, since names are
            // appended to it directly.
            if (!folder.exists()) {
                folder.mkdirs();
            }

            ArrayList<MediaItem> list = adapter.getSelectedItems();
            for (int i = 0; i < list.size(); i++) {
                if (isCancelled()) {
                    //OK, we can not do anything more now, let's finish
                    Log2.info("MagicGalleryFragment", "OK, we can not do anything more now, let's finish");
                    break;
                }

                picPath = list.get(i).path;
                File file = new File(picPath);
                if (!file.exists()) {
                    //OK, we can not find the source
                    Log2.info("MagicGalleryFragment", "OK, we can not find the source");
                    publishProgress(false, picPath);
                    continue;
                }

                try {
                    int p = picPath.lastIndexOf("/");
                    if (p > 0) {
                        String fileName = picPath.substring(p + 1);
                        String decodeName = MediaFileUtils.decodeName(fileName);
                        // The decoded name is used as is, with no scrambleExtension step.
                        String destPath = MediaFileUtils.getPublicDir() + decodeName;

                        boolean isSuccess = MediaFileUtils.decryptFile(picPath, destPath);
                        if (!isSuccess) {
                            Log2.info("MagicGalleryFragment", "MoveSelectedFilesToPublic failed, let's rollback what we have created");
                            MediaFileUtils.deleteFromMediaStore(getActivity(), destPath);
                            throw new Exception();
                        } else {
                            // scanFile runs only on success, before the source leaves the media
                            // store.
                            MediaFileUtils.scanFile(getActivity(), destPath);//扫描文件
                        }
                        MediaFileUtils.deleteFromMediaStore(getActivity(), picPath);
                        count++;
                        publishProgress(true, count);
                        Log2.info("MagicGalleryFragment", "Magic MoveSelectedFilesToPublic success:" + picPath);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    publishProgress(false, picPath);
                }
            }
            if (count > 0) {
                // refresh the view
                itemsChanged = true;
            }
            // When attached, the formatted count message is followed by the public directory path.
            // When detached, the result is an empty string.
            return getActivity() == null
                    ? ""
                    : String.format(getResources().getString(R.string.move_to_public_success), count) + MediaFileUtils.getPublicDir();
        }

        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            if (getActivity() != null) {
                callbacks.onSelectionChanged("public", getSelectedCount());
            }
        }
    }

    @Override
    ArrayList<MediaItem> getItems() {
        magicFiles = new ArrayList<MediaItem>();

        File srcFile = new File(MediaFileUtils.getVaultDir());
        // listFiles returns null when the path is not a readable directory; this check prevents a
        // NullPointerException on length.
        if (srcFile.exists() && srcFile.listFiles() != null && srcFile.listFiles().length > 0) {

            File[] file = srcFile.listFiles();
            Arrays.sort(file, new FileDateComparator(this));

            for (int i = 0; i < file.length; i++) {
                if (file[i].isFile()) {
                    // Matching is case-insensitive; item.path is built from the file's own name.
                    String fileName = file[i].getName().toLowerCase();
                    // .nomedia is dropped first, although it would also fail the "ihcfile" test
                    // below.
                    if (fileName.equals(".nomedia")) {
                        continue;
                    }
                    if (!fileName.contains("ihcfile")) {
                        continue;
                    }
                    MediaItem item = new MediaItem();
                    // getVaultDir is joined directly with the name, so it must end with a path
                    // separator.
                    item.path = MediaFileUtils.getVaultDir() + file[i].getName();
                    item.selected = false;

                    magicFiles.add(item);
                }
            }
        }
        return magicFiles;
    }

}
