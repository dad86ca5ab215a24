/*
 * Menu popup callback for the main activity whose onAction is empty, so any popup action is
 * ignored.
 */
package com.melnera.photovaultlib.activity;

import com.melnera.common.menu.MenuPopup;

class EmptyCallbackListener implements MenuPopup.Callback {
    final PhotoVaultMainActivity activity;

    EmptyCallbackListener(PhotoVaultMainActivity act) {
        activity = act;
    }

    @Override
    public void onAction(MenuPopup popup) {}
}
