package com.google.android.gms.common;

import util.ByteArrayBase;
import util.ByteEncoder;

final class au extends ByteArrayBase {
    au(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getDefaultBytes() {
        return ByteEncoder.encode("");
    }
}
