/*
 * Extends i.bc, passing constructor bytes to its superclass, and overrides b() to return the
 * result of i.a.a.
 */
package com.google.android.gms.common;

final class ck extends i.bc {
    ck(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return i.a.a("");
    }
}
