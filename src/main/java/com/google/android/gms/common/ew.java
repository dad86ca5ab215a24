package com.google.android.gms.common;

import data.ByteArrayBase;
import data.ByteEncoder;

final class ew extends ByteArrayBase {

    ew(byte[] byteArray) {
        super(byteArray);
    }

    @Override
    protected byte[] b() {
    	return ByteEncoder.encode("");
    }
}
