/*
 * Passes its constructor's byte array unchanged to i.bc, and overrides b() to return the result of
 * a fixed i.a.a call.
 */
package com.google.android.gms.common;

final class hh extends i.bc {

    hh(byte[] input) {
        super(input);
    }

    @Override
    protected byte[] b() {
        return i.a.a("");
    }

}
