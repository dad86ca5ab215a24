/*
 * Opens the photo viewer with the extras a gallery tap sends, a JSON array of paths under "urls"
 * and a start index under "currentUrl", then drives its Previous, Next and Play buttons. The third
 * path names a file that was never written, so exactly one page must come out blank. The slideshow
 * runs on the main looper's clock, so the test advances time with idleFor instead of sleeping.
 */
package com.melnera.photovaultlib.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.melnera.photovaultlib.R;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;

import static android.os.Looper.getMainLooper;
import static com.melnera.photovaultlib.Screens.jpeg;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The viewer, opened as a tap in a gallery opens it: previous, next and the slideshow. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageViewActivityTest {
    @Test
    public void stepsThroughThePhotosAndPlaysASlideshowThatWraps() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        String[] paths = {jpeg(dir, "a.jpg", Color.RED, 1).getPath(), jpeg(dir, "b.jpg", Color.BLUE, 1).getPath(),
                new File(dir, "unreadable.jpg").getPath()};
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoVaultImageViewActivity.class)
                .putExtra("urls", new JSONArray(Arrays.asList(paths)).toString()).putExtra("currentUrl", 1);
        ActivityController<PhotoVaultImageViewActivity> controller =
                Robolectric.buildActivity(PhotoVaultImageViewActivity.class, intent).setup();
        PhotoVaultImageViewActivity activity = controller.get();
        assertEquals(1, activity.viewPager.getCurrentItem());

        activity.findViewById(R.id.image_next).performClick();
        assertEquals(2, activity.viewPager.getCurrentItem());
        // Counts pager children whose drawable holds no bitmap; only the page for unreadable.jpg
        // should.
        int blank = 0;
        for (int i = 0; i < activity.viewPager.getChildCount(); i++) {
            blank += ((BitmapDrawable) ((ImageView) activity.viewPager.getChildAt(i)).getDrawable()).getBitmap() == null ? 1 : 0;
        }
        assertEquals(1, blank);
        // Next on the last page stays there and shows a toast. Three Previous presses from page 2
        // reach page 0 on the second press and show a toast on the third.
        activity.findViewById(R.id.image_next).performClick();
        assertEquals("This is the last photo", ShadowToast.getTextOfLatestToast());
        for (int i = 0; i < 3; i++) {
            activity.findViewById(R.id.image_previous).performClick();
        }
        assertEquals(0, activity.viewPager.getCurrentItem());
        assertEquals("This is the first photo", ShadowToast.getTextOfLatestToast());

        ImageView play = (ImageView) activity.findViewById(R.id.image_play);
        play.performClick();
        assertEquals(R.drawable.pause_play, shadowOf(play.getDrawable()).getCreatedFromResId());
        // Worked timing from page 0: nothing happens by 1999 ms and it steps to page 1 at 2000 ms.
        // The extra 4100 ms then covers steps to page 2 at 4000 ms and a wrap to page 0 at 6000
        // ms.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1999));
        assertEquals(0, activity.viewPager.getCurrentItem());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(1, activity.viewPager.getCurrentItem());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(4100));
        assertEquals(0, activity.viewPager.getCurrentItem());

        // The second press pauses and restores the play icon, and five idle seconds then leave the
        // page unchanged.
        play.performClick();
        assertEquals(R.drawable.play_image, shadowOf(play.getDrawable()).getCreatedFromResId());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(0, activity.viewPager.getCurrentItem());

        // Restarts the slideshow before tearing down, so the final assert shows destroy leaves no
        // message with that code queued.
        play.performClick();
        controller.pause().stop().destroy();
        assertFalse(activity.handler.hasMessages(123456));
    }
}
