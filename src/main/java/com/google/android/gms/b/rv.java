package com.google.android.gms.b;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

/**
 * Reads fields in the wire format from a byte array. A limit, set by c(int) for a nested message
 * or a packed run, makes the bytes after it look like the end of input until d(int) restores the
 * limit before it. Reading past the end or the limit throws sc.
 */
public final class rv {
    private final byte[] buffer;
    private int position;
    private int limit = Integer.MAX_VALUE;
    private int lastTag;

    rv(byte[] buffer) {
        this.buffer = buffer;
    }

    /** Reads the next tag, or returns 0 at the end of input or at the limit. */
    public int a() throws sc {
        if (position == Math.min(limit, buffer.length)) {
            lastTag = 0;
            return 0;
        }
        lastTag = j();
        if ((lastTag >>> 3) == 0) {
            throw new sc("Invalid tag " + lastTag);
        }
        return lastTag;
    }

    /** Throws unless the last tag read was value; 0 means the message ended at its limit. */
    void l(int value) throws sc {
        if (lastTag != value) {
            throw new sc("Message ended on tag " + lastTag + " instead of " + value);
        }
    }

    /** Reads a fixed 32-bit little-endian float. */
    public float c() throws sc {
        int bits = 0;
        for (int shift = 0; shift < 32; shift += 8) {
            bits |= (m() & 0xFF) << shift;
        }
        return Float.intBitsToFloat(bits);
    }

    /** Reads an int64 varint. */
    public long d() throws sc {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            byte b = m();
            result |= (long) (b & 0x7F) << shift;
            if (b >= 0) {
                return result;
            }
        }
        throw new sc("Malformed varint");
    }

    /** Reads an int32 varint. */
    public int e() throws sc {
        return j();
    }

    public boolean f() throws sc {
        return j() != 0;
    }

    /** Reads length-delimited UTF-8 text. */
    public String g() throws sc, UnsupportedEncodingException {
        int length = k(j());
        String value = new String(buffer, position, length, "UTF-8");
        position += length;
        return value;
    }

    /** Reads length-delimited bytes. */
    public byte[] h() throws sc {
        int length = k(j());
        position += length;
        return length == 0 ? sg.h : Arrays.copyOfRange(buffer, position - length, position);
    }

    /** Reads an sint64 varint, undoing the zigzag form. */
    public long i() throws sc {
        long value = d();
        return (value >>> 1) ^ -(value & 1);
    }

    /**
     * Reads a varint as an int, keeping its low 32 bits. A negative int32 takes ten bytes, all of
     * which are read.
     */
    public int j() throws sc {
        int result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            byte b = m();
            if (shift < 32) {
                result |= (b & 0x7F) << shift;
            }
            if (b >= 0) {
                return result;
            }
        }
        throw new sc("Malformed varint");
    }

    /** Reads a length-delimited nested message into msg, stopping at the end of its bytes. */
    public void a(sd msg) throws sc, UnsupportedEncodingException {
        int oldLimit = c(j());
        msg.b(this);
        l(0);
        d(oldLimit);
    }

    /** Limits reading to the next length bytes and returns the limit this replaces. */
    public int c(int length) throws sc {
        k(length);
        int oldLimit = limit;
        limit = position + length;
        return oldLimit;
    }

    /** Restores a limit returned by c(int). */
    public void d(int oldLimit) {
        limit = oldLimit;
    }

    /** Bytes left before the limit, or -1 when there is no limit. */
    public int n() {
        return limit == Integer.MAX_VALUE ? -1 : limit - position;
    }

    /** The position from the start of the input, for e(int) to return to. */
    public int p() {
        return position;
    }

    /** Moves back to a position returned by p(). */
    public void e(int position) {
        this.position = position;
    }

    /** Skips count bytes. */
    void b(int count) throws sc {
        position += k(count);
    }

    /** Copies length bytes starting at position, without moving. */
    byte[] a(int position, int length) {
        return Arrays.copyOfRange(buffer, position, position + length);
    }

    /** Checks that length bytes are left before the limit and returns length. */
    private int k(int length) throws sc {
        if (length < 0) {
            throw new sc("Negative length " + length);
        }
        if (length > Math.min(limit, buffer.length) - position) {
            throw new sc("Truncated message");
        }
        return length;
    }

    private byte m() throws sc {
        if (position == Math.min(limit, buffer.length)) {
            throw new sc("Truncated message");
        }
        return buffer[position++];
    }
}
