/*
 * Toolbar share handler that asks the gallery page currently shown to share its selection; it does
 * nothing while that page has no fragment.
 */
package com.melnera.photovaultlib.fragment;

import android.view.View;

/*package*/ class ShareClickListener implements View.OnClickListener {
    final PhotoVaultFragment fragment;

    ShareClickListener(PhotoVaultFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View v) {
        GalleryFragment frag = fragment.getCurrentFragment();
        if (frag != null) {
            frag.shareSelected();
        }
    }

}
