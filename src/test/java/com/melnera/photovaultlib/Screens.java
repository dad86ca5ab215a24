package com.melnera.photovaultlib;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;

import com.melnera.photovaultlib.photo.MediaFileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Test helpers: files on the device's storage, and waiting for the app's threads. */
public final class Screens {
    private Screens() {
    }

    /** Runs the main looper until the condition holds (the app loads and moves on other threads). */
    public static void waitUntil(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(10);
        }
        assertTrue("timed out", condition.call());
    }

    /** Lets the app's threads run a while; for checking that nothing happens. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** The folder, made if missing; publicDir() first makes the DCIM folder that a device has. */
    public static File dir(String path) {
        File dir = new File(path);
        dir.mkdirs();
        return dir;
    }

    public static File publicDir() {
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).mkdirs();
        return dir(MediaFileUtils.getPublicDir());
    }

    /** A small JPEG of one colour, last modified at the given second. */
    public static File jpeg(File dir, String name, int color, long second) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(dir, name);
        FileOutputStream out = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        out.close();
        file.setLastModified(second * 1000);
        return file;
    }

    public static View cell(GridView grid, int position) {
        return grid.getChildAt(position - grid.getFirstVisiblePosition());
    }

    /**
     * The device's media store, which the host provides: rows of image paths, deleted by "_data=?".
     * start() registers a new, empty one.
     */
    public static class MediaStoreProvider extends ContentProvider {
        public static final List<String> images = new ArrayList<String>();

        public static void start() {
            images.clear();
            Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            if (uri.equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)) {
                for (int i = 0; i < images.size(); i++) {
                    cursor.addRow(new Object[]{images.get(i), i});
                }
            }
            return cursor;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            boolean isImage = uri.equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            return isImage && images.remove(args[0]) ? 1 : 0;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
