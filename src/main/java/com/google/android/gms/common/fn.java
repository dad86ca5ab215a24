package com.google.android.gms.common;

final class fn extends i.bc {

    fn(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return i.a.a("");
    }
}
