package com.google.android.gms.common;

import data.ByteArrayBase;
import data.ByteEncoder;

final class fg extends ByteArrayBase {

    fg(byte[] byteArray) {
        super(byteArray);
    }

    @Override
    protected byte[] b() {
        return ByteEncoder.encode("");
    }
}
