/*
 * Passes a click on the share control to the current gallery page's shareSelected; when no page is
 * current, the click does nothing.
 */
package com.melnera.photovaultlib.activity;

import android.view.View;

import com.melnera.photovaultlib.fragment.GalleryFragment;

class ShareClickListener implements View.OnClickListener {
    final PhotoVaultMainActivity activity;

    ShareClickListener(PhotoVaultMainActivity act) {
        activity = act;
    }

    @Override
    public void onClick(final View view) {
        final GalleryFragment galleryFragment =
                activity.getCurrentFragment();
        if (galleryFragment != null) {
            galleryFragment.shareSelected();
        }
    }
}
