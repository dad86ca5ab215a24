/*
 * Popup action callback that ignores every action; move choices reach the fragment through the
 * menu's item click listener.
 */
package com.melnera.photovaultlib.fragment;

import com.melnera.common.menu.MenuPopup;

/*package*/ class NoopActionListener implements MenuPopup.Callback {
    final PhotoVaultFragment fragment;

    NoopActionListener(PhotoVaultFragment fragment) {
        this.fragment = fragment;
    }

    public void onAction(MenuPopup popup) {
    }

}
