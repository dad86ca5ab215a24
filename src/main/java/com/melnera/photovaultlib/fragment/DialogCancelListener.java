/*
 * Dialog button handler that only cancels the dialog, so any cancel listener set on that dialog
 * runs and no task is started.
 */
package com.melnera.photovaultlib.fragment;

import android.content.DialogInterface;

/*package*/ class DialogCancelListener implements DialogInterface.OnClickListener {
    final GalleryFragment owner;

    DialogCancelListener(GalleryFragment owner) {
        this.owner = owner;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }

}
