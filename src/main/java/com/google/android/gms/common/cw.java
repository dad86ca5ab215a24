/*
 * Passes the constructor's byte array unchanged to the i.bc superclass and overrides b.
 */
package com.google.android.gms.common;

final class cw extends i.bc {
    cw(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return i.a.a("");
    }
}
