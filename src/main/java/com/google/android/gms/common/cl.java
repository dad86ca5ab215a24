package com.google.android.gms.common;

import util.ByteArrayBase;
import util.ByteEncoder;

final class cl extends ByteArrayBase {
    cl(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] defaultBytes() {
        return ByteEncoder.encode("");
    }
}
