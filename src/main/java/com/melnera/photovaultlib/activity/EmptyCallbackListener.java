package com.melnera.photovaultlib.activity;

import com.melnera.common.ui.Popup;

/**
 * The popup action is deliberately ignored; onAction does nothing.
 */
class EmptyCallbackListener implements Popup.Listener {
    final PhotoVaultMainActivity activity;

    EmptyCallbackListener(PhotoVaultMainActivity act) {
        activity = act;
    }

    @Override
    public void onAction(Popup popup) {}
}
