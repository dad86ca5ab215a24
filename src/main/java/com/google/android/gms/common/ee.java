/*
 * Forwards its byte array to the parent and overrides b() with i.a.a output.
 */
package com.google.android.gms.common;

final class ee extends i.bc {


    ee(byte[] paramArrayOfByte) {
        super(paramArrayOfByte);
    }

    @Override
    protected byte[] b() {
        return i.a.a("");
    }
}
