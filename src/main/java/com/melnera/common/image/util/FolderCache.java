package com.melnera.common.image.util;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.melnera.common.image.core.decode.ImageDecoder;

import java.io.IOException;
import java.io.InputStream;

/**
 * Where PhotoLoader reads images from: opens a uri (file://, content://, android.resource://)
 * through the ContentResolver and decodes it with the ImageDecoder.
 */
public class FolderCache {
    private final ContentResolver resolver;
    private final ImageDecoder decoder;

    public FolderCache(ContentResolver resolver, ImageDecoder decoder) {
        this.resolver = resolver;
        this.decoder = decoder;
    }

    /**
     * Opens the uri twice, once for the image's size and once to decode it. Returns null when the
     * data is no image; throws when the uri cannot be opened.
     */
    public Bitmap load(String uri, int targetWidth, int targetHeight, Bitmap.Config config, boolean exact)
            throws IOException {
        Uri source = Uri.parse(uri);
        BitmapFactory.Options bounds;
        InputStream in = resolver.openInputStream(source);
        try {
            bounds = decoder.decodeBounds(in);
        } finally {
            in.close();
        }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        in = resolver.openInputStream(source);
        try {
            return decoder.decode(in, bounds, targetWidth, targetHeight, config, exact);
        } finally {
            in.close();
        }
    }
}
