/*
 * Subclass that passes its constructor bytes to the superclass and overrides b to return bytes
 * computed by i.a.a.
 */
package com.google.android.gms.common;

final class dj extends i.bc {
    dj(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return i.a.a("");
    }
}
