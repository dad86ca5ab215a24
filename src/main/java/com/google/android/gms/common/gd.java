package com.google.android.gms.common;

final class gd extends i.bc {
    gd(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return i.a.a("");
    }
}
