/*
 * Stores bytes through the superclass constructor and answers b with i.a.a applied to a literal
 * string.
 */
package com.google.android.gms.common;

final class o extends i.bc {

    o(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return i.a.a("");
    }
}
