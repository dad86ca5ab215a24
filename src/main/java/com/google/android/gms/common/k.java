/*
 * Hands its bytes to the superclass constructor; b returns what i.a.a yields for a literal.
 */
package com.google.android.gms.common;

final class k extends i.bc {

    k(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return i.a.a("");
    }
}
