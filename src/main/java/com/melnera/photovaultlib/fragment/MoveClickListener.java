/*
 * Toolbar move handler that opens the move menu for the pager's current position. It acts only
 * when a page fragment exists and that page reports a selection.
 */
package com.melnera.photovaultlib.fragment;

import android.view.View;

/*package*/ class MoveClickListener implements View.OnClickListener {
    final PhotoVaultFragment fragment;

    MoveClickListener(PhotoVaultFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View v) {
        GalleryFragment frag = fragment.getCurrentFragment();
        if (frag != null && frag.hasSelection()) {
            // The pager position decides which destination entries the menu leaves out.
            fragment.showMoveMenu(fragment.viewPager.getCurrentItem());
        }
    }

}
