/*
 * Toggles the image viewer's slideshow by flipping autoPlaying, swapping the button icon and
 * starting or stopping the handler's timed messages.
 */
package com.melnera.photovaultlib.activity;

import android.view.View;
import android.widget.ImageView;

import com.melnera.photovaultlib.R;

class PlayPauseClickListener implements View.OnClickListener {
    final PhotoVaultImageViewActivity activity;
    final ImageView playButton;

    PlayPauseClickListener(PhotoVaultImageViewActivity act, ImageView button) {
        activity = act;
        playButton = button;
    }

    @Override
    public void onClick(View view) {
        if (!activity.autoPlaying) {
            activity.autoPlaying = true;
   			playButton.setImageResource(R.drawable.pause_play);
            // The first advance comes 2000 ms later, and the message code must match the one
            // SlideshowHandler handles, because that handler re-posts it to keep the loop going.
            activity.handler.sendEmptyMessageDelayed(123456, 2000);
        } else {
   			playButton.setImageResource(R.drawable.play_image);
            // A null token removes every pending callback and message on this handler, which ends
            // the self-rescheduling loop.
            activity.handler.removeCallbacksAndMessages(null);
            activity.autoPlaying = false;
        }
    }
}
