/*
 * Hands the given byte array to the superclass and overrides b() with an i.a.a result.
 */
package com.google.android.gms.common;

final class p
        extends i.bc {
    p(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return i.a.a("");
    }
}
