package com.google.android.gms.b;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Writes fields in the wire format into a byte array of fixed size. Each a(field, value) writes
 * the tag (field number * 8 + wire type) and then the value. The static methods count the bytes
 * the matching writer produces, so a message can size its buffer before writing.
 */
public final class rw {
    private final byte[] buffer;
    int position;

    rw(byte[] buffer) {
        this.buffer = buffer;
    }

    /** Thrown when a write does not fit in the space left in the buffer. */
    public static class a extends IOException {
        a(int position, int limit) {
            super("Out of space: position " + position + ", limit " + limit);
        }
    }

    /** int32 as a varint; a negative value is sign-extended to ten bytes. */
    public void a(int field, int value) throws a {
        e(field << 3);
        if (value >= 0) {
            e(value);
        } else {
            f(value);
        }
    }

    /** int64 as a varint. */
    public void a(int field, long value) throws a {
        e(field << 3);
        f(value);
    }

    /** sint64: a varint of the zigzag form, so small negative numbers stay short. */
    public void b(int field, long value) throws a {
        e(field << 3);
        f((value << 1) ^ (value >> 63));
    }

    public void a(int field, boolean value) throws a {
        e(field << 3);
        i(value ? 1 : 0);
    }

    /** Fixed 32-bit float, little-endian. */
    public void a(int field, float value) throws a {
        e((field << 3) | 5);
        int bits = Float.floatToIntBits(value);
        for (int shift = 0; shift < 32; shift += 8) {
            i(bits >> shift);
        }
    }

    /** Length-delimited UTF-8 text. */
    public void a(int field, String value) throws a {
        a(field, value.getBytes(StandardCharsets.UTF_8));
    }

    /** Length-delimited bytes. */
    public void a(int field, byte[] value) throws a {
        e((field << 3) | 2);
        e(value.length);
        g(value);
    }

    /** Length-delimited nested message, sized by the count its A caches. */
    public void a(int field, sd value) throws a {
        e((field << 3) | 2);
        e(value.A >= 0 ? value.A : (value.A = value.b()));
        value.a(this);
    }

    /** Writes value as an unsigned varint of at most five bytes. */
    void e(int value) throws a {
        while ((value & ~0x7F) != 0) {
            i((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        i(value);
    }

    /** Writes value as an unsigned varint of at most ten bytes. */
    void f(long value) throws a {
        while ((value & ~0x7FL) != 0) {
            i(((int) value & 0x7F) | 0x80);
            value >>>= 7;
        }
        i((int) value);
    }

    /** Writes bytes as they are. */
    void g(byte[] bytes) throws a {
        if (buffer.length - position < bytes.length) {
            throw new a(position, buffer.length);
        }
        System.arraycopy(bytes, 0, buffer, position, bytes.length);
        position += bytes.length;
    }

    private void i(int value) throws a {
        if (position == buffer.length) {
            throw new a(position, buffer.length);
        }
        buffer[position++] = (byte) value;
    }

    /** Bytes of an int32 varint without its tag: ten for a negative value. */
    public static int b(int value) {
        return value >= 0 ? h(value) : 10;
    }

    /** Bytes of an int64 varint without its tag. */
    public static int c(long value) {
        int size = 1;
        while ((value & ~0x7FL) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }

    /** Bytes of a length-delimited UTF-8 string without its tag. */
    public static int b(String value) {
        return c(value.getBytes(StandardCharsets.UTF_8));
    }

    /** Bytes of a length-delimited byte array without its tag. */
    public static int c(byte[] value) {
        return h(value.length) + value.length;
    }

    public static int b(int field, int value) {
        return h(field << 3) + b(value);
    }

    public static int b(int field, boolean value) {
        return h(field << 3) + 1;
    }

    public static int b(int field, float value) {
        return h(field << 3) + 4;
    }

    public static int b(int field, String value) {
        return h(field << 3) + b(value);
    }

    public static int b(int field, byte[] value) {
        return h(field << 3) + c(value);
    }

    public static int c(int field, long value) {
        return h(field << 3) + c(value);
    }

    /** Counts a nested message and caches its size in its A for a(int, sd). */
    public static int c(int field, sd value) {
        int size = value.b();
        value.A = size;
        return h(field << 3) + h(size) + size;
    }

    /** Bytes of an sint64 field written by b(int, long). */
    public static int d(int field, long value) {
        return h(field << 3) + c((value << 1) ^ (value >> 63));
    }

    /** Bytes of an unsigned varint of at most five bytes. */
    static int h(int value) {
        return c(value & 0xFFFFFFFFL);
    }
}
