package com.google.android.gms.common;

import bytes.ByteArrayBase;
import bytes.ByteEncoder;

final class er extends ByteArrayBase {


    er(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getBytes() {
        return ByteEncoder.toBytes("");
    }
}
