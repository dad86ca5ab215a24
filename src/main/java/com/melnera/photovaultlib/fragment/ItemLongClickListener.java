/*
 * A long press hides the selection bar if the pressed cell already shows its check mark and shows
 * it otherwise; returning true consumes the press.
 */
package com.melnera.photovaultlib.fragment;

import android.view.View;
import android.widget.AdapterView;

class ItemLongClickListener implements AdapterView.OnItemLongClickListener {
    final GalleryFragment fragment;

    ItemLongClickListener(GalleryFragment f) {
        fragment = f;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        fragment.setActionBarVisibility(fragment.adapter.isCheckVisible(view) ? View.GONE : View.VISIBLE);
        return true;
    }
}
