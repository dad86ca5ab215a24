package com.google.android.gms.common;

import util.ByteArrayBase;
import util.ByteEncoder;

final class fo extends ByteArrayBase {

    fo(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getBytes() {
        return ByteEncoder.toBytes("");
    }
}
