/*
 * Cancel button on the selection bar: hiding the bar also clears the selection, and the select-all
 * label is reset to its select-all text.
 */
package com.melnera.photovaultlib.fragment;

import android.view.View;
import android.widget.TextView;

import com.melnera.photovaultlib.R;

class CancelClickListener implements View.OnClickListener{
    final GalleryFragment fragment;

    CancelClickListener(GalleryFragment f) {
        fragment = f;
    }

    @Override
    public void onClick(View view) {
        fragment.setActionBarVisibility(View.GONE);
        ((TextView) fragment.rootView.findViewById(R.id.selected_all)).setText(
                fragment.getString(R.string.menu_selected_all));
    }
}
