/*
 * Advances the image pager one page, or shows a short toast when the pager is already on the last
 * page.
 */
package com.melnera.photovaultlib.activity;

import android.view.View;
import android.widget.Toast;

import com.melnera.photovaultlib.R;

import java.util.List;

class NextClickListener implements View.OnClickListener{
    final PhotoVaultImageViewActivity activity;
    final List items;

    NextClickListener(PhotoVaultImageViewActivity act, List items) {
        activity = act;
        this.items = items;
    }

    @Override
    public void onClick(View view) {
        int position = activity.viewPager.getCurrentItem();
        // items.size() - 1 is the last index, e.g. with 5 items position 4 stays put and the toast
        // shows; an empty list also takes the toast branch.
        if (position < items.size() - 1) {
            activity.viewPager.setCurrentItem(position + 1);
        } else {
            Toast.makeText(activity, R.string.no_next,
                    Toast.LENGTH_SHORT).show();
        }
    }
}
