package com.google.android.gms.common;

final class fp extends i.bc {

    fp(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return i.a.a("");
    }
}
