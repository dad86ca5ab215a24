package com.melnera.common.image.cache.memory.impl;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * Decoded bitmaps kept by key, least recently used dropped first, holding at most an eighth of the
 * memory the VM may use.
 */
public class SimpleMemoryCache extends LruCache<String, Bitmap> {
    public SimpleMemoryCache() {
        super((int) Math.min(Integer.MAX_VALUE, Runtime.getRuntime().maxMemory() / 8));
    }

    @Override
    protected int sizeOf(String key, Bitmap value) {
        return value.getRowBytes() * value.getHeight();
    }
}
