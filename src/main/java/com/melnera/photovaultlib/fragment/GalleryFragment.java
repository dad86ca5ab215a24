/*
 * Base gallery page for the public, private and magic kinds: it shows media in a grid, keeps a
 * selection behind an in-page action bar, and runs work on selected items in ProgressTask
 * subclasses. create picks the subclass from a title, and onCreateView builds the views and starts
 * a list reload through LoaderThread. Taps and long presses go to ItemClickListener and
 * ItemLongClickListener, and the bar's cancel and select-all buttons call back into
 * setActionBarVisibility and updateSelectionTitle. Selection changes are reported to the host
 * activity through SelectionCallbacks, which onAttach requires. A task kept in task is cancelled
 * in onDestroy if still running.
 */
package com.melnera.photovaultlib.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.melnera.common.image.core.PhotoLoader;
import com.melnera.common.image.loading.listener.LoaderScrollListener;
import com.melnera.common.util.Log2;
import com.melnera.common.widget.smoothprogressbar.SmoothProgressBar;
import com.melnera.photovaultlib.R;
import com.melnera.photovaultlib.photo.GalleryAdapter;
import com.melnera.photovaultlib.photo.MediaFileUtils;
import com.melnera.photovaultlib.photo.MediaItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public abstract class GalleryFragment extends Fragment {
    /**
     * Implemented by the host activity, as onAttach enforces; onSelectionChanged gets a null
     * string from this class together with the new count.
     */
    public interface SelectionCallbacks {
        public void onBarVisibilityChanged(boolean shown);
        public void onSelectionChanged(String s, int numSelected);
    }


    private ImageView noMediaImage;
    private TextView noMediaText;
    public GridView gridView;
    public SmoothProgressBar progressBar;
    /**
     * Title this page was created with; create picks the subclass from it, it is saved and
     * restored under GalleryFragment:Content, and the adapter receives it.
     */
    public String content = "???";
    /**
     * Set in onCreateView; listeners in this package read the selection labels through it, so they
     * must not run before the view exists.
     */
    View rootView;
    public View actionBar;
    /**
     * Created in setupViews on the thread that builds the views; LoaderThread posts its refresh
     * runnable here.
     */
    public Handler handler;
    public GalleryAdapter adapter;
    public PhotoLoader imageLoader;
    /**
     * The background job isTaskRunning and cancelTask inspect; null until a task is stored here.
     */
    public AsyncTask<Object, Object, Object> task = null;
    public SelectionCallbacks callbacks;

    ///隐藏操作栏
    public boolean hideActionBar() {
        // Returns true only when the bar was visible and is now hidden; a bar that is already
        // hidden is left alone and false is returned.
        boolean hidden = false;
        if (actionBar.getVisibility() == View.VISIBLE) {
            setActionBarVisibility(View.GONE);
            hidden = true;
        }
        return hidden;
    }

    /**
     * The count label is reset to 0 before the adapter is cleared. Callbacks get true for any
     * visibility other than GONE, so INVISIBLE counts as shown.
     */
    void setActionBarVisibility(int visibility) {
        //操作栏的显示和隐藏都清除选中项目
        updateSelectionTitle(0);
        adapter.setAllSelected(false);
        adapter.setSelectionShown(visibility == View.VISIBLE);
        actionBar.setVisibility(visibility);
        if (callbacks != null) {
            callbacks.onBarVisibilityChanged(visibility != View.GONE);
        }
    }

    /**
     * The count is passed in rather than read, so callers pass getSelectedCount() after changing
     * the selection; e.g. 3 fills the menu_selected_count pattern with 3, and the host gets the
     * same count.
     */
    void updateSelectionTitle(int count) {
        ///设置选中项目标签的文本
        String countText = String.format(getResources().getString(R.string.menu_selected_count), count);
        ((TextView) rootView.findViewById(R.id.selected_num)).setText(countText);
        ///如果是全选的话，设置全选标签的文本
        if (adapter.isAllSelected()) {
            ((TextView) rootView.findViewById(R.id.selected_all)).setText(
                    getString(R.string.menu_deselected_all));
        } else {
            ((TextView) rootView.findViewById(R.id.selected_all)).setText(
                    getString(R.string.menu_selected_all));
        }
        if (callbacks != null) {
            callbacks.onSelectionChanged(null, count);
        }
    }

    /**
     * Returns true in both cases, so onOptionsItemSelected reports the item handled. The dialog
     * cannot be dismissed by back or an outside tap, so OK goes to StartTaskClickListener and
     * Cancel to DialogCancelListener.
     */
    public boolean deleteSelected() {
        if (getSelectedCount() <= 0) {
            Toast.makeText(getActivity(), R.string.none_selected_error, Toast.LENGTH_SHORT).show();
            return true;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(R.string.delete_file_confirmation).setCancelable(false)
                .setPositiveButton(R.string.ok, new StartTaskClickListener(this))
                .setNegativeButton(R.string.cancel, new DialogCancelListener(this));
        builder.create().show();
        return true;
    }

    /**
     * Only RUNNING counts; a task that is still PENDING or already FINISHED reports false.
     */
    public boolean isTaskRunning() {
        boolean result = false;
        if (task != null && task.getStatus() == AsyncTask.Status.RUNNING) {
            result = true;
            Log2.log("GalleryFragment", "isStillRunning a task: " + content);
        }
        return result;
    }

    /**
     * cancel(true) allows the worker thread to be interrupted; loops such as the one in
     * ConfirmedActionTask also check isCancelled between items.
     */
    public void cancelTask() {
        if (task != null && task.getStatus() == AsyncTask.Status.RUNNING) {
            Log2.log("GalleryFragment", "I am trying to cancel the move to private task: " + content);
            task.cancel(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // isTaskRunning logs the running task before cancelTask, which checks RUNNING again
        // itself.
        if (isTaskRunning()) {
            cancelTask();
        }
    }

    /**
     * The checks run in order and the last match wins, e.g. a title containing both public and
     * private yields a PrivateGalleryFragment; matching is a case-sensitive substring test.
     */
    public static GalleryFragment create(String title, PhotoLoader imageLoader) {
        GalleryFragment galleryFragment = null;
        if (title.contains("public"))
            galleryFragment = new PublicGalleryFragment();
        if (title.contains("private"))
            galleryFragment = new PrivateGalleryFragment();
        if (title.contains("magic"))
            galleryFragment = new MagicGalleryFragment();
        galleryFragment.content = title;
        galleryFragment.imageLoader = imageLoader;
        return galleryFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The key must match the one written in onSaveInstanceState(Bundle).
        if ((savedInstanceState != null) && savedInstanceState.containsKey("GalleryFragment:Content")) {
            // Restores the title so a recreated fragment keeps the same kind of content.
            content = savedInstanceState.getString("GalleryFragment:Content");
        }
        // Lets onCreateOptionsMenu add the gallery menu to the host's options menu.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_gallery, null);
        setupViews(rootView);
        return rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("GalleryFragment:Content", content);
    }

    /**
     * Order matters: loadMedia runs last because it calls setActionBarVisibility, which needs the
     * adapter, actionBar and the labels under rootView assigned above it. The handler created here
     * is bound to the thread building the view.
     */
    private void setupViews(View rootView) {
        handler = new Handler();
        gridView = (GridView) rootView.findViewById(R.id.gridGallery);

        gridView.setFastScrollEnabled(true);
        gridView.setVerticalScrollBarEnabled(false);

        adapter = new GalleryAdapter(getActivity().getApplicationContext(), imageLoader, content);
        // Check marks start hidden; a long press shows them through setActionBarVisibility.
        adapter.setSelectionShown(false);

        LoaderScrollListener smoothScrollListener = new LoaderScrollListener(imageLoader, true, true);
        gridView.setOnScrollListener(smoothScrollListener);

        gridView.setOnItemClickListener(itemClickListener);
        gridView.setOnItemLongClickListener(itemLongClickListener);
        gridView.setAdapter(adapter);

        noMediaImage = (ImageView) rootView.findViewById(R.id.imgNoMedia);
        noMediaText = (TextView) rootView.findViewById(R.id.TextNoMedia);

        progressBar = (SmoothProgressBar) rootView.findViewById(R.id.progressbar);

        actionBar = rootView.findViewById(R.id.action_bar);
        rootView.findViewById(R.id.cancel_bar).setOnClickListener(new CancelClickListener(this));
        rootView.findViewById(R.id.selected_all).setOnClickListener(new SelectAllClickListener(this));

        // Starts the first load; the refresh runs later through handler, after onCreateView has
        // returned.
        loadMedia();

    }

    ///刷新列表
    public void loadMedia() {
        // Hiding the bar also clears any selection. LoaderThread then posts ListRefreshRunnable to
        // handler, so the refresh runs on handler's thread; this must not run before setupViews
        // creates handler and adapter.
        setActionBarVisibility(View.GONE);
        new LoaderThread(this).start();
    }


    /**
     * Unlike getSelectedCount, this shows the none-selected toast as a side effect when it returns
     * false.
     */
    public boolean hasSelection() {
        if (getSelectedCount() <= 0) {
            Toast.makeText(getActivity(), R.string.none_selected_error, Toast.LENGTH_SHORT).show();
            return false;
        } else
            return true;
    }

    public void shareSelected() {
        if (getSelectedCount() <= 0) {
            return;
        }

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + adapter.getSelectedItems().get(0).path));
        shareIntent.setType("image/*");
        List<ResolveInfo> infoList = getActivity().getPackageManager().queryIntentActivities(shareIntent, 0);
        if (infoList.isEmpty()) {
            return;
        }
        List<Intent> shareIntents = new ArrayList<Intent>();
        for (ResolveInfo info : infoList) {
            ActivityInfo activityInfo = info.activityInfo;
            // Entries from this app's own package are skipped, so the chooser lists only other
            // apps, each with its own intent pinned to its package.
            if (!activityInfo.packageName.contentEquals(getActivity().getPackageName())) {
                Intent targetIntent = new Intent(Intent.ACTION_SEND);
                targetIntent.setType("image/*");
                targetIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + adapter.getSelectedItems().get(0).path));
                targetIntent.setPackage(activityInfo.packageName);
                shareIntents.add(targetIntent);
            }
        }
        // The first per-app intent seeds the chooser, and the whole list is then attached as
        // EXTRA_INITIAL_INTENTS.
        Intent chooserIntent = Intent.createChooser(shareIntents.get(0), getResources().getString(R.string.select_app));
        if (chooserIntent != null) {
            ///设置应用选择表
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, shareIntents.toArray(new Parcelable[]{}));
            // A missing target activity is only logged, so the user sees no message.
            try {
                startActivity(chooserIntent);
            } catch (android.content.ActivityNotFoundException e) {
                e.printStackTrace();
                Log2.log("GalleryFragment", "Share failed, ex = " + e.toString());
            }
        }
    }

    //更新提示标语
    public void updateEmptyView() {
        // The no-media image is hidden in both branches; only the text follows whether the adapter
        // is empty.
        if (adapter.isEmpty()) {
            noMediaImage.setVisibility(View.GONE);
            noMediaText.setVisibility(View.VISIBLE);
        } else {
            noMediaImage.setVisibility(View.GONE);
            noMediaText.setVisibility(View.GONE);
        }
    }


    /**
     * The cast fails at attach time, so a host without SelectionCallbacks fails here with a
     * message naming it, not on first use.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            callbacks = (SelectionCallbacks) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement SelectionCallbacks");
        }
    }

    /**
     * Deletes each selected item from the media store on the worker thread, publishing progress
     * per item, and returns the success text that ProgressTask.onPostExecute shows as a toast.
     */
    class ConfirmedActionTask extends ProgressTask {
        @Override
        protected Object doInBackground(Object... objects) {
            // The public directory is created if it does not exist before deleting starts.
            String publicDir = MediaFileUtils.getPublicDir();
            File file = new File(publicDir);
            if (!file.exists())
                file.mkdirs();

            ArrayList<MediaItem> mediaItems = adapter.getSelectedItems();
            int deleted = 0;

            ///Iterate all files
            for (int i = 0; i < mediaItems.size(); i++) {
                ///Check if we're trying to cancel this task
                if (isCancelled()) {
                    Log2.log("GalleryFragment", "OK, we can not do anything more now, let's finish");
                    break;
                }

                MediaItem mediaItem = mediaItems.get(i);
                String path = mediaItem.path;

                ///从媒体库删除
                try {
                    MediaFileUtils.deleteFromMediaStore(getActivity(), path);
                    // Only successes are counted, so the dialog, whose max is the selected count,
                    // can stop short: 5 selected with 1 failure ends at 4.
                    deleted++;
                    publishProgress(true, deleted);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    publishProgress(false, path);
                }
            }
            // Lets onPostExecute reload from getItems only when at least one deletion succeeded.
            if (deleted > 0) {
                itemsChanged = true;
            }
            // With no getActivity() an empty string is returned. Otherwise the count is formatted, e.g. 3
            // deletions give the success text with 3.
            return getActivity() == null ? "" :
                    String.format(getResources().getString(R.string.delete_file_success), deleted);
        }
    }

    /**
     * Subclasses supply the page's current media; ProgressTask refills the adapter from it after a
     * cancel or a change.
     */
    abstract ArrayList<MediaItem> getItems();

    /**
     * Returns 0 until setupViews has created the adapter.
     */
    protected int getSelectedCount() {
        return (adapter != null) ? adapter.getSelectedItems().size() : 0;
    }

    /**
     * The base class moves nothing and reports each move as handled.
     */
    public boolean moveToPrivate() {
        return true;
    }

    public boolean moveToPublic() {
        return true;
    }

    public boolean moveToMagic() {
        return true;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.gallery, menu);
    }

    /**
     * Returns true for select-all and the result of deleteSelected, false for other items so other
     * handlers can take them. Select-all flips the item's checked state and writes either the
     * count, e.g. 12 gives the count text with 12, or the none-selected text into the host's
     * platform action bar, not the in-page bar.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        final int id = item.getItemId();
        if(id == R.id.menu_selected_deselected_all){
            item.setChecked(!item.isChecked());
            if(item.isChecked()){
                adapter.setAllSelected(true);
                final int selected = getSelectedCount();
                String countText = String.format(getResources().getString(R.string.menu_selected_count), selected);
                if (getActivity() != null && getActivity().getActionBar() != null) {
                    getActivity().getActionBar().setTitle(countText);
                }
            }
            else{
                adapter.setAllSelected(false);
                if (getActivity() != null && getActivity().getActionBar() != null) {
                    getActivity().getActionBar().setTitle(getResources().getString(R.string.menu_none_selected));
                }
            }
        }
        else if (id == R.id.menu_delete_file) {
            result = deleteSelected();
        }
        else{
            result = false;
        }
        return result;
    }

    /**
     * Base for selection tasks: onPreExecute shows a horizontal progress dialog sized to the
     * selection, onProgressUpdate moves it or toasts failures, and onPostExecute or onCancelled
     * closes it and refreshes the list; subclasses do the work in doInBackground.
     */
    public class ProgressTask extends AsyncTask<Object, Object, Object> {
        public ProgressDialog progressDialog = null;
        /**
         * Gives code that holds only the task a way back to the enclosing fragment.
         */
        public final GalleryFragment fragment = GalleryFragment.this;
        // Set by doInBackground when files changed; onPostExecute reloads the list on the main thread.
        boolean itemsChanged = false;

        @Override
        protected void onPreExecute() {
            // With no activity no dialog is built, so progressDialog stays null.
            if (getActivity() != null) {
                int count = getSelectedCount();
                this.progressDialog = new ProgressDialog(getActivity());
                this.progressDialog.setTitle(getResources().getString(R.string.move_progress_title));
                this.progressDialog.setMessage(getResources().getString(R.string.move_progress_msg));
                this.progressDialog.setIndeterminate(false);
                this.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                // The back key can cancel the dialog, but setCanceledOnTouchOutside below stops
                // outside taps from closing it.
                this.progressDialog.setCancelable(true);//cancelable
                this.progressDialog.setCanceledOnTouchOutside(false);
                this.progressDialog.setProgress(0);
                // The max is the selected count, matching the running success count that
                // doInBackground publishes.
                this.progressDialog.setMax(count);
                // The dialog's cancel button goes to CancelTaskClickListener, which receives this
                // task.
                this.progressDialog.setButton(getResources().getText(R.string.cancel), new CancelTaskClickListener(this));
                this.progressDialog.show();
            }
        }

        @Override
        protected Object doInBackground(Object... params) {
            ///Do nothing here
            return null;
        }

        /**
         * Runs instead of onPostExecute after a cancel, so the list is rebuilt from getItems here;
         * the in-page bar is not hidden, unlike in onPostExecute.
         */
        @Override
        protected void onCancelled() {
            progressBar.setVisibility(View.GONE);
            progressDialog.dismiss();
            adapter.setItems(getItems());
            updateEmptyView();
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);

            // Skipped when the fragment has no activity, leaving the dialog and the bar as they
            // were.
            if (getActivity() != null) {
                if (itemsChanged) {
                    // Reloads only when files changed; notifyDataSetChanged runs in either case to
                    // redraw the current items.
                    adapter.replaceItemsSilently(getItems());
                }
                adapter.notifyDataSetChanged();
                // The result is cast to String; ConfirmedActionTask returns the formatted success
                // text.
                String text = (String) o;
                Toast.makeText(getActivity(), text, Toast.LENGTH_LONG).show();
                updateEmptyView();
                progressDialog.dismiss();
                progressBar.setVisibility(View.GONE);
                // Hiding the bar last also clears the selection and resets the count to 0.
                setActionBarVisibility(View.GONE);
            }
        }

        // values: {true, processed count} on success, {false, file path} on failure
        @Override
        public void onProgressUpdate(Object... values) {
            super.onProgressUpdate(values);

            if (getActivity() != null) {
                boolean success = (Boolean) values[0];
                if (!success) {
                    // The failure toast joins the move_file_failed text and the path with a space.
                    String fileName = (String) values[1];
                    String msg = getActivity().getResources().getString(R.string.move_file_failed);
                    msg = msg+" "+fileName;
                    Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                } else {
                    int value = (Integer) values[1];
                    // The published count is cumulative, so the progress is set to it rather than
                    // incremented.
                    progressDialog.setProgress(value);
                }
            }
        }
    }


    /**
     * Built when the fragment is constructed; setupViews attaches it to the grid.
     */
    private AdapterView.OnItemClickListener itemClickListener = new ItemClickListener(this);

    private AdapterView.OnItemLongClickListener itemLongClickListener = new ItemLongClickListener(this);
}
