package com.google.android.gms.common;

import util.ByteArrayBase;
import util.ByteEncoder;

final class fn extends ByteArrayBase {

    fn(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getBytes() {
        return ByteEncoder.toBytes("");
    }
}
