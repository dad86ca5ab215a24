/*
 * Parses the JSON list of file paths into items, which the pager adapter and the next-button
 * listener share. Each page decodes its file when the pager instantiates it. A handler created in
 * onCreate is emptied in onDestroy.
 */
package com.melnera.photovaultlib.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.melnera.common.image.core.decode.ImageDecoder;
import com.melnera.common.image.util.FolderCache;
import com.melnera.photovaultlib.R;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows the images named by the "urls" extra (a JSON array of paths), one per page, opening on the
 * index in "currentUrl", with previous, next and a slideshow.
 */
public class PhotoVaultImageViewActivity extends Activity {
    ViewPager viewPager;
    List<String> items = new ArrayList<String>();
    Handler handler;
    boolean autoPlaying = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_view);
        // If parsing fails, the stack trace is printed and items keeps the paths added before the
        // failure, possibly none.
        try {
            JSONArray urls = new JSONArray(getIntent().getStringExtra("urls"));
            for (int i = 0; i < urls.length(); i++) {
                items.add(urls.getString(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        handler = new SlideshowHandler(this);

        viewPager = (ViewPager) findViewById(R.id.image_pager);
        viewPager.setAdapter(new ImagePagerAdapter());
        // ViewPager clamps the index to the adapter's range, so an index past the last image opens
        // on the last one.
        viewPager.setCurrentItem(getIntent().getIntExtra("currentUrl", 0));

        ImageView playButton = (ImageView) findViewById(R.id.image_play);
        playButton.setOnClickListener(new PlayPauseClickListener(this, playButton));
        findViewById(R.id.image_previous).setOnClickListener(new PreviousClickListener(this));
        findViewById(R.id.image_next).setOnClickListener(new NextClickListener(this, items));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token matches every callback and message, so nothing queued on the handler runs
        // after the activity is gone.
        handler.removeCallbacksAndMessages(null);
        autoPlaying = false;
    }

    /**
     * Decodes the image at about the screen's size. An unreadable file gives null.
     */
    Bitmap decodeForScreen(String path) {
        // With exact false the decoder only subsamples by powers of two while both sides stay at
        // least the screen's: a 4000x3000 image on a 1920x1080 screen is read at sample size 2, as
        // 2000x1500.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        try {
            return new FolderCache(getContentResolver(), new ImageDecoder(false)).load("file://" + path,
                    metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888, false);
        } catch (IOException e) {
            return null;
        }
    }

    class ImagePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the ImageView itself as the page key, so an identity
            // comparison is enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(PhotoVaultImageViewActivity.this);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // Decoding runs synchronously each time a page is instantiated; a null result leaves
            // the ImageView blank.
            imageView.setImageBitmap(decodeForScreen(items.get(position)));
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
