/*
 * Subclasses i.bc, passing its bytes to super; b returns whatever i.a.a("") yields.
 */
package com.google.android.gms.common;

final class eq extends i.bc {

    eq(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return i.a.a("");
    }
}
