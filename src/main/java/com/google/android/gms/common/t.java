package com.google.android.gms.common;

import bytes.ByteArrayBase;
import bytes.ByteEncoder;

final class t
        extends ByteArrayBase {
    t(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getEmptyBytes() {
        return ByteEncoder.toBytes("");
    }
}
