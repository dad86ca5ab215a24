/*
 * Passes its constructor bytes unchanged to the superclass and overrides b() to return a
 * fixed-argument call's result.
 */
package com.google.android.gms.common;

final class au extends i.bc {
    au(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return i.a.a("");
    }
}
