/*
 * Passes the given byte array to the i.bc constructor and overrides b() with a fixed call to
 * i.a.a.
 */
package com.google.android.gms.common;

final class cy extends i.bc {
    cy(byte[] value) {
        super(value);
    }

    @Override
    protected byte[] b() {
        return i.a.a("");
    }
}
