/*
 * Extends i.bc, passing constructor bytes to its superclass, and overrides b() to return the
 * result of i.a.a.
 */
package com.google.android.gms.common;

final class cl extends i.bc {
    cl(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return i.a.a("");
    }
}
