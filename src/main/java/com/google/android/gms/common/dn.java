/*
 * Passes its byte array to the parent constructor; b returns what i.a.a yields for an empty
 * string.
 */
package com.google.android.gms.common;

final class dn extends i.bc {
    dn(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        String emptyString = "";
        return i.a.a(emptyString);
    }
}
