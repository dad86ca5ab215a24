/*
 * Forwards its constructor bytes to the superclass, and b() returns what i.a.a gives.
 */
package com.google.android.gms.common;

final class s
        extends i.bc {
    s(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return i.a.a("");
    }
}
