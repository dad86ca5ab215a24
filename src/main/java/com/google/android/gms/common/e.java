/*
 * Wraps an existing Dialog in a support DialogFragment so a FragmentManager can show it, and
 * forwards its cancel event to an optional listener. Instances come from a(), which stores the
 * dialog with its own cancel and dismiss listeners cleared.
 */
package com.google.android.gms.common;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import com.google.android.gms.common.internal.aj;

public class e extends DialogFragment {
    private Dialog dialog;
    private OnCancelListener cancelListener;

    public e() {
        this.dialog = null;
        this.cancelListener = null;
    }

    public static e a(Dialog dialog, OnCancelListener cancelListener) {
        e fragment = new e();
        Dialog dialog2 = aj.a(dialog, "Cannot display null dialog");
        // Existing listeners are removed, so cancel reaches the caller only through onCancel.
        dialog2.setOnCancelListener(null);
        dialog2.setOnDismissListener(null);
        fragment.dialog = dialog2;
        if (cancelListener != null) {
            fragment.cancelListener = cancelListener;
        }
        return fragment;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // With no stored dialog, as after the no-arg constructor, showsDialog is turned off before
        // null is returned.
        if (this.dialog == null) {
            setShowsDialog(false);
        }
        return this.dialog;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        if (this.cancelListener != null) {
            this.cancelListener.onCancel(dialogInterface);
        }
    }
}
