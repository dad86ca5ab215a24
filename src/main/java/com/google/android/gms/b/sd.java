package com.google.android.gms.b;

import java.io.UnsupportedEncodingException;

/**
 * Base of every message. A subclass writes its fields in a(rw), counts those bytes in b() and
 * reads them in b(rv). A holds the size b() last counted, or -1 when it is not known.
 */
public abstract class sd {
    protected volatile int A = -1;

    /** Writes nothing; subclasses write their fields and then call this. */
    public void a(rw output) throws rw.a {
    }

    /** Counts the bytes a(rw) writes; the base writes none. */
    protected int b() {
        return 0;
    }

    /** Reads fields from input into this message and returns it. */
    public abstract sd b(rv input) throws sc, UnsupportedEncodingException;

    /** Returns the wire bytes of msg, exactly as many as its b() counts. */
    public static byte[] toByteArray(sd msg) {
        byte[] bytes = new byte[msg.A = msg.b()];
        rw output = new rw(bytes);
        try {
            msg.a(output);
        } catch (rw.a e) {
            throw new IllegalStateException("b() counted fewer bytes than a(rw) writes", e);
        }
        if (output.position != bytes.length) {
            throw new IllegalStateException("b() counted more bytes than a(rw) writes");
        }
        return bytes;
    }

    /** Reads the whole of data into msg and returns msg. */
    public static <T extends sd> T mergeFrom(T msg, byte[] data)
            throws sc, UnsupportedEncodingException {
        rv input = new rv(data);
        msg.b(input);
        input.l(0);
        return msg;
    }
}
