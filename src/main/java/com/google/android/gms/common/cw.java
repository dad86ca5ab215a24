package com.google.android.gms.common;

import codec.ByteArrayBase;
import codec.ByteEncoder;

final class cw extends ByteArrayBase {
    cw(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getBytes() {
        return ByteEncoder.encode("");
    }
}
