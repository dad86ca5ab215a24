/*
 * Opens the main activity's move dialog for the pager's current page index, but only when the
 * current gallery page has a selection.
 */
package com.melnera.photovaultlib.activity;

import android.view.View;

import com.melnera.photovaultlib.fragment.GalleryFragment;

class SelectedActionClickListener implements View.OnClickListener {
    final PhotoVaultMainActivity activity;

    SelectedActionClickListener(PhotoVaultMainActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View view) {
        GalleryFragment galleryFragment = activity.getCurrentFragment();
        if (galleryFragment != null) {
            // hasSelection itself shows the none-selected toast when it returns false, so no
            // message is needed here.
            if (galleryFragment.hasSelection()) {
            	activity.onMoveDialog(activity.viewPager.getCurrentItem());
            }
        }
    }
}
