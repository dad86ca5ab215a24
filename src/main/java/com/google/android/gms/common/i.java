package com.google.android.gms.common;

import java.nio.charset.StandardCharsets;

/**
 * The base of the certificate data classes and the helper that turns their strings into bytes.
 */
class i {
    abstract static class bc {
        final byte[] a;

        bc(byte[] bytes) {
            this.a = bytes;
        }

        protected abstract byte[] b();
    }

    static class a {
        // Each char of the string is one byte.
        static byte[] a(String value) {
            return value.getBytes(StandardCharsets.ISO_8859_1);
        }
    }
}
