package com.google.android.gms.common;

import bytes.ByteArrayBase;
import bytes.ByteEncoder;

final class dj extends ByteArrayBase {
    dj(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] provideBytes() {
        return ByteEncoder.encode("");
    }
}
