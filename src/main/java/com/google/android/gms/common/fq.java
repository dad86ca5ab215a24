/*
 * Passes its constructor's byte array up to i.bc; b() returns i.a.a's result.
 */
package com.google.android.gms.common;

final class fq extends i.bc {



    @Override
    protected byte[] b() {
        return i.a.a("");
    }

    fq(byte[] hash) {
        super(hash);
    }
}
