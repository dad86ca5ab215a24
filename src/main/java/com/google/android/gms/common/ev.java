package com.google.android.gms.common;

import support.ByteArrayBase;
import support.ByteEncoder;

final class ev extends ByteArrayBase {
    ev(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getDefaultBytes() {
        return ByteEncoder.encode("");
    }
}
