package com.google.android.gms.common;

final class ew extends i.bc {

    ew(byte[] byteArray) {
        super(byteArray);
    }

    @Override
    protected byte[] b() {
    	return i.a.a("");
    }
}
