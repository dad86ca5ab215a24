/*
 * Passes its byte array to i.bc and overrides b() to return i.a.a's output.
 */
package com.google.android.gms.common;

final class ae extends i.bc {
    ae(final byte[] array) {
        super(array);
    }

    @Override
    protected final byte[] b() {
        return i.a.a("");
    }
}
