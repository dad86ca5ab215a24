package com.google.android.gms.common;

import util.ByteArrayBase;
import util.ByteEncoder;

final class hi extends ByteArrayBase {

    hi(byte[] input) {
        super(input);
    }

    @Override
    protected byte[] defaultBytes() {
        return ByteEncoder.toBytes("");
    }

}
