package com.melnera.common.image.core;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.melnera.common.image.core.assist.ScaleType;
import com.melnera.common.image.loader.listener.LoadingListenerAdapter;
import com.melnera.common.util.Log2;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Loads images into ImageViews: decodes off the main thread in a pool of threadPoolSize threads,
 * then sets the bitmap on the main thread unless the view has since been given another uri.
 * Call init once before displayImage.
 */
public class PhotoLoader {
    private static final String TAG = "PhotoLoader";
    private static PhotoLoader instance;

    /**
     * The uri each view was last given. A view is never tagged, since its owner uses the tag.
     */
    private final Map<ImageView, String> boundUris = Collections.synchronizedMap(new WeakHashMap<ImageView, String>());
    private final Object pauseLock = new Object();
    private boolean paused = false;
    private LoaderConfiguration configuration;
    private ExecutorService pool;

    private PhotoLoader() {
    }

    public static synchronized PhotoLoader getInstance() {
        if (instance == null) {
            instance = new PhotoLoader();
        }
        return instance;
    }

    /**
     * Applies the configuration. A later call replaces it; the earlier pool still runs the decodes
     * queued on it, then ends.
     */
    public synchronized void init(LoaderConfiguration configuration) {
        if (pool != null) {
            pool.shutdown();
        }
        this.configuration = configuration;
        pool = Executors.newFixedThreadPool(configuration.threadPoolSize,
                new PriorityThreadFactory(configuration.threadPriority));
    }

    /**
     * On the main thread: binds the view to uri and calls onLoadingStarted, then sets the bitmap
     * from the memory cache or from a decode, and calls onLoadingComplete, or onLoadingFailed when
     * the uri does not open or decode. A view not laid out yet is measured once the running layout
     * pass is over.
     */
    public void displayImage(String uri, ImageView view, LoadingListenerAdapter listener) {
        if (configuration == null) {
            throw new IllegalStateException("PhotoLoader.init must be called before displayImage");
        }
        boundUris.put(view, uri);
        listener.onLoadingStarted(uri, view);
        final LoadTask task = new LoadTask(uri, view, listener);
        if (side(view.getWidth(), view.getLayoutParams(), true) > 0
                && side(view.getHeight(), view.getLayoutParams(), false) > 0) {
            start(task);
        } else {
            postToMain(new Runnable() {
                public void run() {
                    start(task);
                }
            });
        }
    }

    /**
     * Holds queued decodes until resume; decodes already running finish.
     */
    public void pause() {
        synchronized (pauseLock) {
            paused = true;
        }
    }

    public void resume() {
        synchronized (pauseLock) {
            paused = false;
            pauseLock.notifyAll();
        }
    }

    /**
     * On the main thread: fixes the target size and the settings, then serves the memory cache or
     * queues the decode.
     */
    private synchronized void start(LoadTask task) {
        if (!task.isCurrent()) {
            return;
        }
        ImageView view = task.view;
        DisplayMetrics screen = view.getResources().getDisplayMetrics();
        int width = side(view.getWidth(), view.getLayoutParams(), true);
        int height = side(view.getHeight(), view.getLayoutParams(), false);
        task.width = width > 0 ? width : screen.widthPixels;
        task.height = height > 0 ? height : screen.heightPixels;
        task.config = configuration;
        Bitmap cached = task.cache() ? configuration.memoryCache.get(task.key()) : null;
        if (cached != null) {
            task.deliver(cached);
        } else {
            pool.execute(task);
        }
    }

    /**
     * The laid-out size, else the LayoutParams' size where positive, else 0.
     */
    private static int side(int laidOut, ViewGroup.LayoutParams params, boolean horizontal) {
        if (laidOut > 0) {
            return laidOut;
        }
        return params == null ? 0 : Math.max(0, horizontal ? params.width : params.height);
    }

    private static void postToMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /**
     * One displayImage call. run() is the decode on a pool thread.
     */
    private class LoadTask implements Runnable {
        final String uri;
        final ImageView view;
        final LoadingListenerAdapter listener;
        LoaderConfiguration config;
        int width;
        int height;

        LoadTask(String uri, ImageView view, LoadingListenerAdapter listener) {
            this.uri = uri;
            this.view = view;
            this.listener = listener;
        }

        boolean isCurrent() {
            return uri.equals(boundUris.get(view));
        }

        boolean cache() {
            return config.defaultDisplayOptions.cacheInMemory && config.memoryCache != null;
        }

        String key() {
            return uri + "_" + width + "x" + height;
        }

        public void run() {
            synchronized (pauseLock) {
                while (paused) {
                    try {
                        pauseLock.wait();
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
            // A view reused while this waited needs no decode.
            if (!isCurrent()) {
                return;
            }
            DisplayOptions options = config.defaultDisplayOptions;
            Bitmap bitmap = null;
            try {
                bitmap = config.folderCache.load(uri, width, height, options.bitmapConfig,
                        options.scaleType == ScaleType.EXACTLY);
            } catch (IOException e) {
                Log2.debug(TAG, "can not open " + uri + ": " + e);
            }
            if (bitmap != null && cache()) {
                config.memoryCache.put(key(), bitmap);
            }
            final Bitmap result = bitmap;
            postToMain(new Runnable() {
                public void run() {
                    deliver(result);
                }
            });
        }

        /**
         * On the main thread; does nothing once the view has been given another uri.
         */
        void deliver(Bitmap bitmap) {
            if (!isCurrent()) {
                return;
            }
            if (bitmap == null) {
                listener.onLoadingFailed(uri, view);
                return;
            }
            view.setImageBitmap(bitmap);
            listener.onLoadingComplete(uri, view, bitmap);
        }
    }

    private static class PriorityThreadFactory implements ThreadFactory {
        private final int priority;
        private final AtomicInteger count = new AtomicInteger();

        PriorityThreadFactory(int priority) {
            this.priority = priority;
        }

        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, TAG + "-" + count.incrementAndGet());
            thread.setPriority(priority);
            return thread;
        }
    }
}
