/*
 * Passes its constructor bytes unchanged to the superclass and overrides b() to return a
 * fixed-argument call's result.
 */
package com.google.android.gms.common;

final class av extends i.bc {
    av(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return i.a.a("");
    }
}
