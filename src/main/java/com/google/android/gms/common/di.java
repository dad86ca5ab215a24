/*
 * Subclass that passes its constructor bytes to the superclass and overrides b to return bytes
 * computed by i.a.a.
 */
package com.google.android.gms.common;

final class di extends i.bc {
    di(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return i.a.a("");
    }
}
