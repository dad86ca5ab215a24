/*
 * Passes a byte array to the superclass constructor and overrides b() to return whatever i.a.a
 * yields for a string constant.
 */
package com.google.android.gms.common;

final class et extends i.bc {
    et(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return i.a.a("");
    }
}
