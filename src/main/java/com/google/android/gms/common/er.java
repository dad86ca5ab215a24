/*
 * Subclasses i.bc, forwarding the given bytes to super and overriding b with i.a.a("").
 */
package com.google.android.gms.common;

final class er extends i.bc {


    er(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return i.a.a("");
    }
}
