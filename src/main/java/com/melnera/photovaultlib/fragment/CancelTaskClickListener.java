/*
 * Dialog button handler that stops the gallery's running background task and then cancels the
 * dialog itself.
 */
package com.melnera.photovaultlib.fragment;

import android.content.DialogInterface;

/*package*/ class CancelTaskClickListener implements DialogInterface.OnClickListener {
    final GalleryFragment.ProgressTask owner;

    CancelTaskClickListener(GalleryFragment.ProgressTask owner) {
        this.owner = owner;
    }

    public void onClick(DialogInterface dialog, int which) {
        // cancel(true) lets AsyncTask interrupt the worker thread if doInBackground is still
        // running.
        owner.fragment.task.cancel(true);
        dialog.cancel();
    }

}
