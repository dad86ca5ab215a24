/*
 * Round-trip tests of the f.a, sh.* and ri.* message classes through sd.toByteArray and
 * sd.mergeFrom. They also check exact wire bytes, packed against unpacked repeated numbers,
 * unknown-field handling, and rejection of malformed input with sc. Hand-built inputs come from
 * bytes, concat, packed and varint. In them a tag is the field number shifted left by three, ORed
 * with the wire type. roundTrip, assertTruncatedFails and assertEncoded each serialise the message
 * and compare it with a fresh instance filled by mergeFrom.
 */
package com.google.android.gms.b;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.fail;

import com.google.android.gms.interstitial.ri;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import org.junit.Test;

/** Round trips of the message classes over the wire-format runtime, and its rules. */
public class WireFormatTest {

    @Test
    public void fMessageRoundTrips() throws IOException {
        f.a leaf = new f.a();
        leaf.name = "leaf";
        leaf.flags = new int[] {4};
        // A null array writes nothing and reads back empty; a null entry is not written.
        f.a bare = new f.a();
        bare.flags = null;
        bare.children = null;
        f.a msg = new f.a();
        msg.kind = 8;
        msg.name = "Zoë ✓";
        msg.children = new f.a[] {leaf, bare};
        msg.extras = new f.a[] {leaf};
        msg.entries = new f.a[] {bare, null, leaf};
        msg.label = "label";
        msg.description = "описание";
        msg.timestamp = -1234567890123L;
        msg.enabled = true;
        msg.nested = new f.a[] {leaf, leaf};
        msg.flags = new int[] {1, 17, 9};
        msg.active = true;
        roundTrip(msg, new f.a());
        assertTruncatedFails(msg, new f.a());
    }

    @Test
    public void shMessageRoundTrips() throws IOException {
        sh.e e = new sh.e();
        e.a = "ä";
        e.b = "b";
        sh.d msg = new sh.d();
        msg.a = Long.MIN_VALUE;
        msg.b = Long.MAX_VALUE;
        msg.c = -5;
        msg.d = "Grüße";
        msg.e_3 = -7;
        msg.f = Integer.MAX_VALUE;
        msg.g = true;
        msg.h = new sh.e[] {e, new sh.e(), e};
        msg.i = new sh.b();
        msg.i.a = 26;
        msg.i.b = "x";
        msg.i.c = "ÿ";
        msg.j = new byte[] {1, -2};
        msg.k = new byte[] {-128};
        msg.l = new byte[300];
        msg.n = new sh.a();
        msg.n.a = new String[] {"x", "yé"};
        msg.n.b = new String[] {"z", ""};
        msg.n.c = new int[] {-1, 5, Integer.MIN_VALUE};
        msg.n.d = new long[] {Long.MIN_VALUE, 7};
        msg.o = "o";
        msg.p = -42;
        msg.q = new sh.c();
        msg.q.a = new byte[] {9};
        msg.q.b = new byte[][] {{1}, {2, 3}};
        msg.q.c = true;
        msg.r = new byte[] {4};
        msg.s = 2;
        msg.t = new int[] {-3, 1000000};
        roundTrip(msg, new sh.d());
        assertTruncatedFails(msg, new sh.d());
    }

    @Test
    public void riMessageRoundTrips() throws IOException {
        ri.b b = new ri.b();
        b.a = "a";
        b.b = "β";
        b.c = -9L;
        b.d = -0.5f;
        ri.a a = new ri.a();
        a.a = new ri.b[] {b, new ri.b(), b};
        a.b = "b";
        a.c = -1L;
        a.d = Long.MAX_VALUE;
        a.e = -100;
        ri.e e = new ri.e();
        e.a = 1L << 40;
        e.b = "b";
        e.c = "ç";
        e.d = -4L;
        e.e = Float.MAX_VALUE;
        ri.d d = new ri.d();
        d.a = -1;
        d.b = new ri.a[] {a, a};
        d.c = new ri.e[] {e, new ri.e()};
        d.d = 4L;
        d.e = -5L;
        d.f = 1L << 50;
        d.g = 26L;
        d.h = -7L;
        d.i = "i";
        d.j = "j";
        d.k = "k";
        d.l = "l";
        d.m = 12;
        d.n = "n";
        d.o = "ö";
        d.p = "p";
        d.q = 17L;
        d.r = Long.MIN_VALUE;
        d.s = "s";
        d.t = true;
        d.u = "u";
        d.v = 22L;
        d.w = Integer.MIN_VALUE;
        d.x = "x";
        d.y = "日本";
        d.z = false;
        ri.c msg = new ri.c();
        msg.a = new ri.d[] {d, new ri.d(), d};
        roundTrip(msg, new ri.c());
        assertTruncatedFails(msg, new ri.c());
    }

    @Test
    public void packedAndUnpackedRepeatedNumbersParseAlike() throws IOException {
        sh.a a = new sh.a();
        a.c = new int[] {5, -2, 300};
        a.d = new long[] {-3, 1L << 40};
        // The first check parses the encoder's own bytes. The second feeds packed runs under tag
        // 26 (field 3, wire type 2) and tag 34 (field 4, wire type 2), and expects the same
        // message back.
        assertEquals(a, sd.mergeFrom(new sh.a(), sd.toByteArray(a)));
        assertEquals(a, sd.mergeFrom(new sh.a(),
                concat(packed(26, 5, -2, 300), packed(34, -3, 1L << 40))));

        // The field after each packed run is read only if the run's limit was handed back.
        sh.d d = new sh.d();
        d.t = new int[] {7, -1};
        d.c = 9;
        assertEquals(d, sd.mergeFrom(new sh.d(), sd.toByteArray(d)));
        assertEquals(d, sd.mergeFrom(new sh.d(), concat(packed(162, 7, -1), bytes(0xA8, 1, 9))));

        f.a f = new f.a();
        f.flags = new int[] {2, 17};
        f.name = "n";
        assertEquals(f, sd.mergeFrom(new f.a(), sd.toByteArray(f)));
        // The packed run carries 2, 99 and 17, but the expected message holds only 2 and 17, so 99
        // must not appear in the parsed flags. The name field after the run must still be read.
        assertEquals(f, sd.mergeFrom(new f.a(), concat(packed(82, 2, 99, 17), bytes(18, 1, 'n'))));
    }

    @Test
    public void unknownFieldsOfEveryWireTypeAreKeptByRxAndDroppedBySd() throws IOException {
        // Worked tags: 104 is field 13 varint, 113 field 14 fixed 64-bit, and 122 field 15
        // length-delimited. The two-byte 0x83 1 (131) starts group 16 and 0x84 1 (132) ends it.
        // 0x8D 1 (141) is field 17 fixed 32-bit.
        byte[] unknown = concat(
                bytes(104, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 1), // varint
                bytes(113, 1, 2, 3, 4, 5, 6, 7, 8), // fixed 64-bit
                bytes(122, 2, 'h', 'i'), // length-delimited
                bytes(0x83, 1, 8, 5, 0x84, 1), // group holding a varint
                bytes(0x8D, 1, 1, 2, 3, 4)); // fixed 32-bit
        f.a known = new f.a();
        known.name = "n";
        byte[] withUnknown = concat(sd.toByteArray(known), unknown);
        f.a parsed = sd.mergeFrom(new f.a(), withUnknown);
        assertEquals(known.name, parsed.name);
        // The unknown bytes make parsed unequal to known, yet they are written back verbatim after
        // the known field.
        assertNotEquals(known, parsed);
        assertArrayEquals(withUnknown, sd.toByteArray(parsed));
        roundTrip(parsed, new f.a());

        // Here the unknown fields come first. ri.b is expected to write back only its field 1, as
        // 10 1 'x'.
        ri.b b = sd.mergeFrom(new ri.b(), concat(unknown, bytes(10, 1, 'x')));
        assertEquals("x", b.a);
        assertArrayEquals(bytes(10, 1, 'x'), sd.toByteArray(b));
    }

    @Test
    public void numbersAreEncodedAsTheWireFormatSays() throws IOException {
        ri.d d = new ri.d();
        d.a = -1; // a negative int32 is sign-extended to ten bytes
        assertEncoded(d, new ri.d(), 8, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 1);
        ri.b b = new ri.b();
        b.d = 1.5f; // fixed 32-bit, little-endian
        // 1.5f has the IEEE bits 0x3FC00000, sent low byte first after tag 37 (field 4, wire type
        // 5).
        assertEncoded(b, new ri.b(), 37, 0, 0, 0xC0, 0x3F);
        ri.c c = new ri.c();
        c.a = new ri.d[] {new ri.d()};
        c.a[0].w = 1; // field 23: two-byte tag, inside a length-delimited message
        // Tag 10 opens field 1 of ri.c with length 3. Inside it, 23 shifted left by three is 184,
        // written as 0xB8 1 and followed by the value 1.
        assertEncoded(c, new ri.c(), 10, 3, 0xB8, 1, 1);
        sh.d s = new sh.d();
        s.p = -1; // sint64 zigzag: -1, 1, -64 and the extremes
        // Zigzag maps n to (n << 1) ^ (n >> 63) after tag 120 (field 15, varint). So -1 becomes 1,
        // 1 becomes 2, and -64 becomes 127. MIN_VALUE becomes all ones, and MAX_VALUE all ones but
        // the lowest bit.
        assertEncoded(s, new sh.d(), 120, 1);
        s.p = 1;
        assertEncoded(s, new sh.d(), 120, 2);
        s.p = -64;
        assertEncoded(s, new sh.d(), 120, 127);
        s.p = Long.MIN_VALUE;
        assertEncoded(s, new sh.d(), 120, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 1);
        s.p = Long.MAX_VALUE;
        assertEncoded(s, new sh.d(), 120, 0xFE, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 1);
    }

    @Test
    public void malformedInputFailsWithSc() throws IOException {
        assertFails(new ri.c(), bytes(10, 3, 66, 5, 'a', 'b', 'c', 'd', 'e')); // string past limit
        assertFails(new sh.d(), bytes(58, 0xFF, 0xFF, 0xFF, 0xFF, 0x0F)); // negative length
        assertFails(new ri.b(), bytes(24, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF,
                0xFF, 1)); // eleven-byte varint
        assertFails(new ri.b(), bytes(0, 1)); // field number 0
        assertFails(new ri.b(), bytes(14, 1)); // wire type 6
        assertFails(new f.a(), bytes(0x83, 1, 0x8C, 1)); // group closed by another field
        assertFails(new f.a(), bytes(0x83, 1, 8, 5)); // group never closed
        assertFails(new f.a(), bytes(26, 2, 0x84, 1)); // end-group tag inside a nested message
        assertFails(new f.a(), bytes(0x84, 1)); // end-group tag outside any group
    }

    private static <T extends sd> void roundTrip(T msg, T fresh) throws IOException {
        byte[] bytes = sd.toByteArray(msg);
        T parsed = sd.mergeFrom(fresh, bytes);
        // Equality, equal hashes and byte-identical re-serialisation are all required, so a field
        // that parses but is written back differently fails here.
        assertEquals(msg, parsed);
        assertEquals(msg.hashCode(), parsed.hashCode());
        assertArrayEquals(bytes, sd.toByteArray(parsed));
    }

    private static <T extends sd> void assertTruncatedFails(T msg, T fresh) throws IOException {
        byte[] bytes = sd.toByteArray(msg);
        // Dropping just the last byte cuts the final field short, and the parse must then raise
        // sc.
        assertFails(fresh, Arrays.copyOf(bytes, bytes.length - 1));
    }

    private static <T extends sd> void assertEncoded(T msg, T fresh, int... expected)
            throws IOException {
        assertArrayEquals(bytes(expected), sd.toByteArray(msg));
        // The bytes are checked both ways: the encoder must emit exactly them, and parsing them
        // must rebuild an equal message.
        assertEquals(msg, sd.mergeFrom(fresh, bytes(expected)));
    }

    private static void assertFails(sd fresh, byte[] data) throws IOException {
        try {
            sd.mergeFrom(fresh, data);
            // fail throws AssertionError, which the catch of sc does not trap, so a parse that
            // succeeds fails the test.
            fail("parsed " + Arrays.toString(data));
        } catch (sc expected) {
            // malformed input is refused
        }
    }

    private static byte[] bytes(int... values) {
        byte[] out = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            // Only the low eight bits are kept, so 0xFF becomes byte -1.
            out[i] = (byte) values[i];
        }
        return out;
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.write(part, 0, part.length);
        }
        return out.toByteArray();
    }

    /** A packed run: tag, byte length, then each value as a varint. */
    private static byte[] packed(int tag, long... values) {
        // The body is built first because its byte count must precede it as a varint.
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (long value : values) {
            varint(body, value);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        varint(out, tag);
        varint(out, body.size());
        out.write(body.toByteArray(), 0, body.size());
        return out.toByteArray();
    }

    /**
     * Writes seven bits per byte, low group first, with the high bit set while more follow; tag
     * 162, for example, is written 0xA2 then 0x01. The unsigned shift makes a negative value end
     * after ten bytes.
     */
    private static void varint(ByteArrayOutputStream out, long value) {
        while ((value & ~0x7FL) != 0) {
            out.write(((int) value & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.write((int) value);
    }
}
