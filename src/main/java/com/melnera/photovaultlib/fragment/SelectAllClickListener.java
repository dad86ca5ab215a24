/*
 * Toggles select-all on the gallery adapter, keeping check marks shown, then refreshes the count
 * and the select-all label through updateSelectionTitle.
 */
package com.melnera.photovaultlib.fragment;

import android.view.View;

class SelectAllClickListener implements View.OnClickListener {
    final GalleryFragment fragment;

    SelectAllClickListener(GalleryFragment f) {
        fragment = f;
    }

    @Override
    public void onClick(View view) {
        // Both branches show the check marks first, so they appear even when everything is being
        // deselected.
        if (fragment.adapter.isAllSelected()) {
            fragment.adapter.setSelectionShown(true);
            fragment.adapter.setAllSelected(false);
        } else {
            fragment.adapter.setSelectionShown(true);
            fragment.adapter.setAllSelected(true);
        }
        fragment.updateSelectionTitle(fragment.getSelectedCount());
    }
}
