/*
 * Subclass of i.bc that hands its bytes to the parent and overrides b() with i.a.a's result.
 */
package com.google.android.gms.common;

final class fm extends i.bc {
    fm(byte[] bytes) {
        super(bytes);
    }
    @Override
    protected byte[] b() {
        return i.a.a("");
    }
}
