/*
 * Gathers the image loader's settings through a builder and fixes them in final fields that
 * PhotoLoader reads: init uses the thread count and priority, and every load uses the default
 * display options, folder cache and memory cache. build() fills in display options and a folder
 * cache that were not set, then copies the builder's values.
 */
package com.melnera.common.image.core;

import android.content.Context;

import com.melnera.common.image.cache.memory.impl.SimpleMemoryCache;
import com.melnera.common.image.core.decode.ImageDecoder;
import com.melnera.common.image.util.FolderCache;

/**
 * Settings handed to PhotoLoader.init. Made by LoaderConfiguration.Builder.
 */
public final class LoaderConfiguration {
    /**
     * PhotoLoader.init passes this to Executors.newFixedThreadPool, which throws
     * IllegalArgumentException for zero or less; the builder does not check it.
     */
    final int threadPoolSize;
    final int threadPriority;
    /**
     * PhotoLoader uses these same options for every load, since displayImage takes none of its
     * own.
     */
    final DisplayOptions defaultDisplayOptions;
    final FolderCache folderCache;
    /**
     * Null keeps nothing in memory.
     */
    final SimpleMemoryCache memoryCache;

    private LoaderConfiguration(Builder builder) {
        threadPoolSize = builder.threadPoolSize;
        threadPriority = builder.threadPriority;
        defaultDisplayOptions = builder.defaultDisplayOptions;
        folderCache = builder.folderCache;
        memoryCache = builder.memoryCache;
    }

    /**
     * Unset values: 3 threads of priority 3, default DisplayOptions, a FolderCache over the
     * context's ContentResolver, no memory cache.
     */
    public static class Builder {
        private final Context context;
        private int threadPoolSize = 3;
        private int threadPriority = Thread.NORM_PRIORITY - 2;
        private DisplayOptions defaultDisplayOptions;
        private FolderCache folderCache;
        private SimpleMemoryCache memoryCache;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Number of threads decoding at once.
         */
        public Builder threadPoolSize(int threadPoolSize) {
            this.threadPoolSize = threadPoolSize;
            return this;
        }

        /**
         * Priority of the decoding threads, brought into Thread.MIN_PRIORITY..Thread.MAX_PRIORITY.
         */
        public Builder threadPriority(int threadPriority) {
            // Values out of range are clamped: 12 becomes 10 and 0 becomes 1.
            this.threadPriority = Math.max(Thread.MIN_PRIORITY, Math.min(Thread.MAX_PRIORITY, threadPriority));
            return this;
        }

        public Builder defaultDisplayOptions(DisplayOptions options) {
            this.defaultDisplayOptions = options;
            return this;
        }

        public Builder folderCache(FolderCache folderCache) {
            this.folderCache = folderCache;
            return this;
        }

        /**
         * Without a cache, cacheInMemory in the display options has no effect, because
         * LoadTask.cache() also requires a non-null cache.
         */
        public Builder memoryCache(SimpleMemoryCache memoryCache) {
            this.memoryCache = memoryCache;
            return this;
        }

        public LoaderConfiguration build() {
            // The defaults are stored on the builder itself, so a second build() reuses the same
            // DisplayOptions and FolderCache objects.
            if (defaultDisplayOptions == null) {
                defaultDisplayOptions = new DisplayOptions.Builder().build();
            }
            // The context is used only here, so a caller that supplies its own FolderCache never
            // touches it.
            if (folderCache == null) {
                folderCache = new FolderCache(context.getContentResolver(), new ImageDecoder(false));
            }
            return new LoaderConfiguration(this);
        }
    }
}
