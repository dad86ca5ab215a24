/*
 * Passes its constructor bytes unchanged to the superclass and overrides b() to return a
 * fixed-argument call's result.
 */
package com.google.android.gms.common;

final class aw extends i.bc {
    aw(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return i.a.a("");
    }
}
