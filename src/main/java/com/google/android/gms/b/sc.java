package com.google.android.gms.b;

import java.io.IOException;

/**
 * Thrown while parsing when the bytes are not a well-formed message: input that ends inside a
 * field, a negative length, a malformed varint, an invalid tag or wire type.
 */
public class sc extends IOException {
    public sc(String message) {
        super(message);
    }
}
