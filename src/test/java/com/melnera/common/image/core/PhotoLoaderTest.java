/*
 * Robolectric tests of the PhotoLoader from getInstance, initialised before each test for
 * exact-size, RGB_565, memory-cached display and resumed after. One test checks that a fling
 * through LoaderScrollListener holds decoding back until the scroll goes idle, and that the result
 * is cropped to the view's laid-out size. The other checks that rebinding a view to a new URI
 * leaves no stale image. Decoding runs off the main thread, so the waits mix sleeping with idling
 * the main looper.
 */
package com.melnera.common.image.core;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.melnera.common.image.cache.memory.impl.SimpleMemoryCache;
import com.melnera.common.image.core.assist.ScaleType;
import com.melnera.common.image.loader.listener.LoadingListenerAdapter;
import com.melnera.common.image.loading.listener.LoaderScrollListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoLoaderTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final PhotoLoader loader = PhotoLoader.getInstance();
    private final Drawable placeholder = new ColorDrawable(Color.GREEN);
    private final List<String> events = new ArrayList<String>();
    /**
     * Only onLoadingStarted touches the view, setting the placeholder, so a view still showing it
     * later was never given a bitmap.
     */
    private final LoadingListenerAdapter listener = new LoadingListenerAdapter() {
        public void onLoadingStarted(String uri, View view) {
            ((ImageView) view).setImageDrawable(placeholder);
        }

        public void onLoadingComplete(String uri, View view, Bitmap bitmap) {
            events.add("complete " + uri);
        }

        public void onLoadingFailed(String uri, View view) {
            events.add("failed " + uri);
        }
    };

    @Before
    public void setUp() {
        DisplayOptions options = new DisplayOptions.Builder().cacheInMemory(true)
                .scaleType(ScaleType.EXACTLY).bitmapConfig(Bitmap.Config.RGB_565).build();
        loader.init(new LoaderConfiguration.Builder(context).threadPoolSize(2).threadPriority(10)
                .defaultDisplayOptions(options).memoryCache(new SimpleMemoryCache()).build());
    }

    @After
    public void tearDown() {
        // Undoes any pause a test left through a fling.
        loader.resume();
    }

    /** A 40x20 JPEG: red up to x 8, blue up to x 32, then green. Or, with no bitmap, a video. */
    private String file(String name, boolean image) throws Exception {
        File file = new File(context.getCacheDir(), name);
        FileOutputStream out = new FileOutputStream(file);
        if (image) {
            Bitmap bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
            for (int x = 0; x < 40; x++) {
                for (int y = 0; y < 20; y++) {
                    bitmap.setPixel(x, y, x < 8 ? Color.RED : x < 32 ? Color.BLUE : Color.GREEN);
                }
            }
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } else {
            // These few bytes hold no JPEG data, so the test expects their decode to fail.
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        }
        out.close();
        return "file://" + file.getAbsolutePath();
    }

    private void idleUntilEvent() throws InterruptedException {
        // Runs up to 500 rounds of 10 ms, about 5 seconds. The loader's callbacks land on the main
        // looper, so it must be idled for events to fill.
        for (int i = 0; i < 500 && events.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void decodesOnlyWhileNotFlingingAndCropsTheFileToTheViewSize() throws Exception {
        String uri = file("a.jpg", true);
        LoaderScrollListener scroll = new LoaderScrollListener(loader, true, true);
        // Entering a fling is expected to pause the loader, so no event may arrive while it lasts.
        scroll.onScrollStateChanged(null, LoaderScrollListener.SCROLL_STATE_FLING);
        ImageView view = new ImageView(context);
        loader.displayImage(uri, view, listener);
        // Laid out after the call, as a new grid cell is; the decode is queued on the next idle.
        view.layout(0, 0, 10, 10);
        shadowOf(Looper.getMainLooper()).idle();
        // Gives any decode thread time to run; an empty list after the second idle shows nothing
        // loaded during the fling.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(events.isEmpty());

        scroll.onScrollStateChanged(null, LoaderScrollListener.SCROLL_STATE_IDLE);
        idleUntilEvent();
        assertEquals("[complete " + uri + "]", events.toString());
        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        assertEquals("10x10 RGB_565", shown.getWidth() + "x" + shown.getHeight() + " " + shown.getConfig());
        // The centred 20x20 of the file, all blue, not the whole file squeezed or its left end.
        for (int x : new int[]{0, 9}) {
            int pixel = shown.getPixel(x, 5);
            assertTrue(Color.blue(pixel) > 200 && Color.red(pixel) < 60 && Color.green(pixel) < 60);
        }
    }

    @Test
    public void reusedViewGetsNoStaleBitmapAndFailedDecodeKeepsPlaceholder() throws Exception {
        String image = file("b.jpg", true);
        String video = file("c.mp4", false);
        ImageView view = new ImageView(context);
        view.layout(0, 0, 10, 10);
        loader.displayImage(image, view, listener);
        // Once the decoded image is posted, the view is given the video before the image lands.
        for (int i = 0; i < 500 && shadowOf(Looper.getMainLooper()).isIdle(); i++) {
            Thread.sleep(10);
        }
        loader.displayImage(video, view, listener);
        idleUntilEvent();

        // Only the video's failure is recorded: no completion may be reported for the image once
        // the view is bound to the video.
        assertEquals("[failed " + video + "]", events.toString());
        // The placeholder from onLoadingStarted must still be there, so nothing replaced it after
        // the failed decode.
        assertSame(placeholder, view.getDrawable());
    }
}
