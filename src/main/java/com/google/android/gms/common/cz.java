/*
 * Passes its byte array to i.bc and overrides b() with a fixed i.a.a call.
 */
package com.google.android.gms.common;

final class cz extends i.bc {
    cz(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return i.a.a("");
    }
}
