/*
 * Reloads the media of the gallery page that becomes selected, so switching tabs refreshes that
 * page's list; scroll callbacks do nothing.
 */
package com.melnera.photovaultlib.activity;

import android.support.v4.view.ViewPager;

class PageChangeListener implements ViewPager.OnPageChangeListener {
    final PhotoVaultMainActivity activity;

    PageChangeListener(PhotoVaultMainActivity act) {
        activity = act;
    }

    @Override
    public void onPageSelected(int position) {
        // Positions 0, 1 and 2 map to the public, private and magic fragments; a fragment not yet
        // created is skipped, and any other position does nothing.
        switch (position) {
            case 0:
                if (activity.publicFragment != null) {
                    activity.publicFragment.loadMedia();
                }
                break;
            case 1:
                if (activity.privateFragment != null) {
                    activity.privateFragment.loadMedia();
                }
                break;
            case 2:
                if (activity.magicFragment != null) {
                    activity.magicFragment.loadMedia();
                }
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }
}
