/*
 * Extends i.bc, passing the given bytes up; b() returns i.a.a's result.
 */
package com.google.android.gms.common;

final class ab extends i.bc {
    ab(final byte[] array) {
        super(array);
    }

    @Override
    protected final byte[] b() {
        return i.a.a("");
    }
}
