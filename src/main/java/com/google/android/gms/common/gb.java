package com.google.android.gms.common;

import bytes.ByteArrayBase;
import bytes.ByteEncoder;

final class gb extends ByteArrayBase {
    gb(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] computeDefault() {
        return ByteEncoder.encode("");
    }
}
