package com.google.android.gms.common;

import util.ByteArrayBase;
import util.ByteEncoder;

final class fp extends ByteArrayBase {

    fp(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getBytes() {
        return ByteEncoder.toBytes("");
    }
}
