/*
 * Dialog button handler that cancels the move-to-magic task through the task's outer activity,
 * allowing interruption, and then closes the dialog.
 */
package com.melnera.photovaultlib.activity;

import android.content.DialogInterface;

class MoveToMagicCancelListener implements DialogInterface.OnClickListener {
    final PhotoVaultMoveToMagicActivity.MoveTask owner;

    MoveToMagicCancelListener(PhotoVaultMoveToMagicActivity.MoveTask task) {
        this.owner = task;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        owner.outer.moveTask.cancel(true);
        dialogInterface.cancel();
    }
}
