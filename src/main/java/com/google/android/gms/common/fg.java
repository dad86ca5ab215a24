package com.google.android.gms.common;

final class fg extends i.bc {

    fg(byte[] byteArray) {
        super(byteArray);
    }

    @Override
    protected byte[] b() {
        return i.a.a("");
    }
}
