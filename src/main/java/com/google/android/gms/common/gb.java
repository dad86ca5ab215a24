package com.google.android.gms.common;

final class gb extends i.bc {
    gb(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return i.a.a("");
    }
}
