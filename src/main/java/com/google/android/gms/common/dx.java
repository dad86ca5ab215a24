/*
 * Passes its byte array to the parent constructor; b returns what i.a.a yields for an empty
 * string.
 */
package com.google.android.gms.common;

final class dx extends i.bc {
    dx(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        String emptyString = "";
        return i.a.a(emptyString);
    }
}
