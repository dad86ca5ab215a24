package com.google.android.gms.common;

import bytes.ByteArrayBase;
import bytes.ByteEncoder;

final class cy extends ByteArrayBase {
    cy(byte[] value) {
        super(value);
    }

    @Override
    protected byte[] getBytes() {
        return ByteEncoder.toBytes("");
    }
}
