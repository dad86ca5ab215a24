/*
 * Passes its byte array up to the superclass, and b() yields the i.a.a call's result.
 */
package com.google.android.gms.common;

final class t
        extends i.bc {
    t(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return i.a.a("");
    }
}
