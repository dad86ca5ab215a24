package com.google.android.gms.common;

import internal.ByteArrayBase;
import internal.ByteEncoder;

final class fk extends ByteArrayBase {
    fk(byte[] bytes) {
        super(bytes);
    }
    @Override
    protected byte[] encodeEmpty() {
        return ByteEncoder.encode("");
    }
}
