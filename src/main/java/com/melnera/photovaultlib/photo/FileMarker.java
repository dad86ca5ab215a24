package com.melnera.photovaultlib.photo;

public class FileMarker {
    // Marks where the original content starts inside a vault file.
    public static final byte[] trailer = {(byte) 0xEF, (byte) 0xDF, (byte) 0xAF, (byte) 0xBF, (byte) 0xCF, 0x1F, 0x2F, 0x3F, 0x6E, 0x0F};
}
