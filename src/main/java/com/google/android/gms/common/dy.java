/*
 * Hands its byte array to the parent and overrides b() to return i.a.a output.
 */
package com.google.android.gms.common;

final class dy extends i.bc {

    dy(byte[] paramArrayOfByte) {
        super(paramArrayOfByte);
    }

    @Override
    protected byte[] b() {
        return i.a.a("");
    }

}
