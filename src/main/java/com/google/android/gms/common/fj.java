package com.google.android.gms.common;

import internal.ByteArrayBase;
import internal.ByteEncoder;

final class fj extends ByteArrayBase {
    fj(byte[] bytes) {
        super(bytes);
    }
    @Override
    protected byte[] encodeEmpty() {
        return ByteEncoder.encode("");
    }
}
