/*
 * Passes its constructor's byte array up to i.bc; b() returns i.a.a's result.
 */
package com.google.android.gms.common;

final class fw extends i.bc {

    @Override
    protected byte[] b() {
        return i.a.a("");
    }

    fw(byte[] hash) {
        super(hash);
    }
}
