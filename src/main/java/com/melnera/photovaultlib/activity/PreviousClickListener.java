/*
 * Moves the image pager back one page, or shows a short toast when the pager is already at the
 * first page.
 */
package com.melnera.photovaultlib.activity;

import android.view.View;
import android.widget.Toast;

import com.melnera.photovaultlib.R;

class PreviousClickListener implements View.OnClickListener {
    final PhotoVaultImageViewActivity activity;

    PreviousClickListener(PhotoVaultImageViewActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View view) {
        int position = activity.viewPager.getCurrentItem();
        // Position 0 has no page before it, so the toast is shown instead of moving.
        if (position > 0) {
            activity.viewPager.setCurrentItem(position - 1);
        } else {
            Toast.makeText(activity, R.string.no_previous,
                    Toast.LENGTH_SHORT).show();
        }
    }
}
