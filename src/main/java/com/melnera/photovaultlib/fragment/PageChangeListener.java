/*
 * Keeps the vault pages in step with the pager. Selecting page 0, 1 or 2 resets the shared swipe
 * counter and reloads that page's media if its fragment exists. Scroll callbacks that find the
 * pager resting exactly on page 0 build up the counter, which triggers the host's swipe-beyond-end
 * callback.
 */
package com.melnera.photovaultlib.fragment;

import android.support.v4.view.ViewPager;

import com.melnera.common.util.Log2;

/*package*/ class PageChangeListener implements ViewPager.OnPageChangeListener {
    final PhotoVaultFragment fragment;

    PageChangeListener(PhotoVaultFragment fragment) {
        this.fragment = fragment;
    }

    public void onPageSelected(int position) {
        // TAG is shared with PhotoVaultFragment so both log under one tag.
        Log2.debug(PhotoVaultFragment.TAG, "onPageSelected, position = " + position);
        switch (position) {
            case 0:
                fragment.swipeCount = 0;

                if (fragment.publicFragment != null) {
                    fragment.publicFragment.loadMedia();
                }
                break;
            case 1:
                fragment.swipeCount = 0;

                if (fragment.privateFragment != null) {
                    fragment.privateFragment.loadMedia();
                }
                break;
            case 2:
                fragment.swipeCount = 0;
                if (fragment.magicFragment != null) {
                    fragment.magicFragment.loadMedia();
                }
            default:
                break;
        }
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Counts only callbacks that report the pager sitting exactly on page 0 with no offset.
        if (position == 0 && positionOffset == 0 && positionOffsetPixels == 0) {
            fragment.swipeCount++;
        }
        // Handles the swipe beyond the end functionality
        if (fragment.swipeCount >= 2) {
            fragment.swipeCount = 0;
            if (fragment.scrollListener != null) {
                fragment.scrollListener.onSwipeBeyondEnd();
            }
        }
    }

    public void onPageScrollStateChanged(int state) {

    }

}
