/*
 * Passes its byte array to the superclass and overrides b to return i.a.a of a literal string.
 */
package com.google.android.gms.common;

final class j extends i.bc {

    j(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return i.a.a("");
    }
}
