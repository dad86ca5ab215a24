package com.melnera.photovaultlib.photo;

public class MediaItem {
    public String path;
    public long size;

    public boolean selected = false;
}
