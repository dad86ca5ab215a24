/*
 * Subclasses i.bc, handing the byte array to its constructor and overriding b() with i.a.a's
 * result.
 */
package com.google.android.gms.common;

final class aa extends i.bc {
    aa(final byte[] array) {
        super(array);
    }

    @Override
    protected final byte[] b() {
        return i.a.a("");
    }
}
