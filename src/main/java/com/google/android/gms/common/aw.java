package com.google.android.gms.common;

import util.ByteArrayBase;
import util.ByteEncoder;

final class aw extends ByteArrayBase {
    aw(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getDefaultBytes() {
        return ByteEncoder.encode("");
    }
}
