package com.google.android.gms.common;

import support.ByteArrayBase;
import support.ByteEncoder;

final class et extends ByteArrayBase {
    et(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getDefaultBytes() {
        return ByteEncoder.encode("");
    }
}
