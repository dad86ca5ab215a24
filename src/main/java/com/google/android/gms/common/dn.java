package com.google.android.gms.common;

import bytes.ByteArrayBase;
import bytes.ByteEncoder;

final class dn extends ByteArrayBase {
    dn(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        String emptyString = "";
        return ByteEncoder.encode(emptyString);
    }
}
