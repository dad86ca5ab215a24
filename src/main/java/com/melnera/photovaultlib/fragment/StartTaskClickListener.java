/*
 * Confirm button handler that shows the owner's progress bar and starts a ConfirmedActionTask on
 * the AsyncTask thread pool. If the owner's previous task is still running, it shows a toast
 * instead.
 */
package com.melnera.photovaultlib.fragment;

import android.content.DialogInterface;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import com.melnera.photovaultlib.R;

/*package*/ class StartTaskClickListener implements DialogInterface.OnClickListener {
    final GalleryFragment owner;

    StartTaskClickListener(GalleryFragment owner) {
        this.owner = owner;
    }

    public void onClick(DialogInterface dialog, int which) {
        // The bar is made visible before the running-task check, so it also shows when the request
        // is refused.
        owner.progressBar.setVisibility(View.VISIBLE);

        if (owner.isTaskRunning()) {
            Toast.makeText(owner.getActivity(), R.string.last_action_is_not_finish, Toast.LENGTH_SHORT).show();
        } else {
            // owner.new is needed because ConfirmedActionTask is an inner class bound to that
            // GalleryFragment instance.
            owner.task = owner.new ConfirmedActionTask();
            owner.task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

}
