/*
 * Subclass of i.bc that hands its bytes to super and overrides b() via i.a.a.
 */
package com.google.android.gms.common;

final class ek extends i.bc {
    ek(final byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return i.a.a("");
    }
}
