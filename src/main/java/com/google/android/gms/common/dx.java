package com.google.android.gms.common;

import bytes.ByteArrayBase;
import bytes.ByteEncoder;

final class dx extends ByteArrayBase {
    dx(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        String emptyString = "";
        return ByteEncoder.encode(emptyString);
    }
}
