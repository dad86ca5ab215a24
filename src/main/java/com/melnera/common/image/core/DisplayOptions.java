package com.melnera.common.image.core;

import android.graphics.Bitmap;

import com.melnera.common.image.core.assist.ScaleType;

/**
 * How PhotoLoader decodes and keeps an image. Made by DisplayOptions.Builder.
 */
public final class DisplayOptions {
    final boolean cacheInMemory;
    /**
     * EXACTLY fits the bitmap to the view's size; null leaves it at the power-of-two sampled size,
     * no smaller than the view.
     */
    final ScaleType scaleType;
    final Bitmap.Config bitmapConfig;

    private DisplayOptions(Builder builder) {
        cacheInMemory = builder.cacheInMemory;
        scaleType = builder.scaleType;
        bitmapConfig = builder.bitmapConfig;
    }

    public static class Builder {
        private boolean cacheInMemory = false;
        private ScaleType scaleType = null;
        private Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;

        /**
         * Keeps decoded bitmaps in the configuration's memory cache.
         */
        public Builder cacheInMemory(boolean cacheInMemory) {
            this.cacheInMemory = cacheInMemory;
            return this;
        }

        /**
         * Images are read from local uris through FolderCache, so there is no disk cache: the flag
         * is accepted and changes nothing.
         */
        public Builder cacheOnDisk(boolean cacheOnDisk) {
            return this;
        }

        public Builder scaleType(ScaleType scaleType) {
            this.scaleType = scaleType;
            return this;
        }

        /**
         * Pixel format of the decoded bitmaps, ARGB_8888 unless set.
         */
        public Builder bitmapConfig(Bitmap.Config bitmapConfig) {
            this.bitmapConfig = bitmapConfig;
            return this;
        }

        public DisplayOptions build() {
            return new DisplayOptions(this);
        }
    }
}
