package com.google.android.gms.b;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

/**
 * Fields an rx message read but has no case for, kept as their wire bytes (tag and value) in the
 * order read, so that writing the message writes them back unchanged.
 */
public final class ry {
    private final ByteArrayOutputStream a = new ByteArrayOutputStream();

    /** Adds one field: its tag and the raw bytes of its value. */
    void a(int tag, byte[] value) {
        while ((tag & ~0x7F) != 0) {
            a.write((tag & 0x7F) | 0x80);
            tag >>>= 7;
        }
        a.write(tag);
        a.write(value, 0, value.length);
    }

    /** Bytes a(rw) writes. */
    int a() {
        return a.size();
    }

    void a(rw output) throws rw.a {
        output.g(a.toByteArray());
    }

    /** True when no field is kept. */
    public boolean b() {
        return a.size() == 0;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ry && Arrays.equals(a.toByteArray(), ((ry) o).a.toByteArray());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(a.toByteArray());
    }
}
