package com.google.android.gms.common;

import util.ByteArrayBase;
import util.ByteEncoder;

final class ck extends ByteArrayBase {
    ck(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] defaultBytes() {
        return ByteEncoder.encode("");
    }
}
