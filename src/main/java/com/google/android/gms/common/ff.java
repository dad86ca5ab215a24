package com.google.android.gms.common;

final class ff extends i.bc {

    ff(byte[] byteArray) {
        super(byteArray);
    }

    @Override
    protected byte[] b() {
        return i.a.a("");
    }
}
