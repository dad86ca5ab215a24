package com.google.android.gms.common;

final class fo extends i.bc {

    fo(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return i.a.a("");
    }
}
