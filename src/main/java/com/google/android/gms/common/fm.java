package com.google.android.gms.common;

import internal.ByteArrayBase;
import internal.ByteEncoder;

final class fm extends ByteArrayBase {
    fm(byte[] bytes) {
        super(bytes);
    }
    @Override
    protected byte[] encodeEmpty() {
        return ByteEncoder.encode("");
    }
}
