/*
 * Mutable record of one gallery entry: path, modification time and selection flag.
 */
package com.melnera.photovaultlib.photo;

public class MediaItem {
    public String path;
    public long lastModified;

    public boolean selected = false;
}
