package com.google.android.gms.common;

import bytes.ByteArrayBase;
import bytes.ByteEncoder;

final class p
        extends ByteArrayBase {
    p(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getEmptyBytes() {
        return ByteEncoder.toBytes("");
    }
}
