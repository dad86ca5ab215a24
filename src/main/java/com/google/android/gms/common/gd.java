package com.google.android.gms.common;

import bytes.ByteArrayBase;
import bytes.ByteEncoder;

final class gd extends ByteArrayBase {
    gd(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] computeDefault() {
        return ByteEncoder.encode("");
    }
}
