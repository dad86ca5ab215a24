/*
 * Drives the slideshow loop: each matching message moves the pager one page forward, wrapping to
 * the first, and posts the next message 2000 ms later.
 */
package com.melnera.photovaultlib.activity;

import android.os.Handler;
import android.os.Message;

class SlideshowHandler extends Handler {
    final PhotoVaultImageViewActivity activity;

    SlideshowHandler(PhotoVaultImageViewActivity act) {
        activity = act;
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 123456: {
                    int index = activity.viewPager.getCurrentItem();
                    // An empty adapter skips the modulo, which would otherwise divide by zero; the
                    // page stays put.
                    if (activity.viewPager.getAdapter().getCount() != 0) {
                        index++;
                        // Wraps past the last page, e.g. with getCount() == 5, index 4 becomes 5 % 5 = 0.
                        index = index % activity.viewPager.getAdapter().getCount();
                        activity.viewPager.setCurrentItem(index);
                    }
                    // Re-posted on every message, so the loop keeps running until
                    // PlayPauseClickListener removes the pending messages.
                    activity.handler.sendEmptyMessageDelayed(123456, 2000);
                }
                break;
        }
    }
}
