package com.google.android.gms.common;

import codec.ByteArrayBase;
import codec.ByteEncoder;

final class ct extends ByteArrayBase {
    ct(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getBytes() {
        return ByteEncoder.encode("");
    }
}
