package com.melnera.common.image.loader.listener;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Callbacks of PhotoLoader.displayImage, all on the main thread. The bodies are empty; subclasses
 * override the ones they need.
 */
public class LoadingListenerAdapter {
    /**
     * Called by displayImage itself, before any bitmap is set.
     */
    public void onLoadingStarted(String imageUri, View view) {
    }

    /**
     * Called after loadedImage has been set on the view.
     */
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
    }

    /**
     * Called when the uri could not be opened or decoded; the view is left as it was.
     */
    public void onLoadingFailed(String imageUri, View view) {
    }
}
