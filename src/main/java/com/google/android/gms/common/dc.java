/*
 * Passes its byte array to i.bc and overrides b() to return i.a.a's result.
 */
package com.google.android.gms.common;

final class dc extends i.bc {
    dc(byte[] data) {
        super(data);
    }

    @Override
    protected byte[] b() {
        return i.a.a("");
    }
}
