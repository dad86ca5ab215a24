/*
 * Passes the constructor's byte array unchanged to the i.bc superclass and overrides b.
 */
package com.google.android.gms.common;

final class ct extends i.bc {
    ct(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return i.a.a("");
    }
}
