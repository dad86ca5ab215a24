/*
 * Passes its hash bytes to i.bc and overrides b to return i.a.a's result.
 */
package com.google.android.gms.common;

final class af extends i.bc
{
    af(byte[] hash) {
        super(hash);
    }

    @Override
    protected byte[] b() {
        return i.a.a("");
    }
}
