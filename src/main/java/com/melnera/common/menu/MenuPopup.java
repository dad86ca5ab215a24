/*
 * Wraps an AlertDialog built from a BaseMenu's titles. MenuManager creates it and then calls show.
 * A tap on an entry runs the menu's onPick with this popup and the index, and only after that
 * dismisses the dialog.
 */
package com.melnera.common.menu;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.melnera.common.menu.items.BaseMenu;

/**
 * A dialog listing a menu's titles, below its anchor view or, with no anchor, centred. Picking an
 * entry calls the menu's listeners, then closes the popup.
 */
public class MenuPopup {
    public interface Callback {
        void onAction(MenuPopup popup);
    }

    private final AlertDialog dialog;

    /**
     * Package-private, so in the shown code only MenuManager builds popups.
     */
    MenuPopup(Context context, final View anchor, final BaseMenu menu) {
        dialog = new AlertDialog.Builder(context)
                .setItems(menu.getTitles(), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface d, int which) {
                        menu.onPick(MenuPopup.this, which);
                        dismiss();
                    }
                })
                .create();
        // With gravity TOP|LEFT, x and y count from the screen's top-left, which puts the dialog's
        // corner at the anchor's left edge just under it: an anchor at (40, 200) with height 48
        // gives (40, 248).
        if (anchor != null) {
            int[] location = new int[2];
            anchor.getLocationOnScreen(location);
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.gravity = Gravity.TOP | Gravity.LEFT;
            params.x = location[0];
            params.y = location[1] + anchor.getHeight();
        }
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}
