package com.google.android.gms.common;

import util.ByteArrayBase;
import util.ByteEncoder;

final class ch extends ByteArrayBase {
    ch(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] defaultBytes() {
        return ByteEncoder.encode("");
    }
}
