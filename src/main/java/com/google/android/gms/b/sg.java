package com.google.android.gms.b;

/**
 * Wire-format helpers shared by the message classes: the empty arrays their repeated fields
 * start from, skipping a field no case matched, and counting a run of one repeated tag.
 */
public final class sg {
    public static final int[] a = new int[0];
    public static final long[] b = new long[0];
    public static final String[] f = new String[0];
    public static final byte[][] g = new byte[0][];
    public static final byte[] h = new byte[0];

    private sg() {
    }

    /**
     * Skips the value of the field whose tag was just read, by its wire type: 0 varint, 1 fixed
     * 64-bit, 2 length-delimited, 3 a group up to its end tag, 5 fixed 32-bit. Returns false for
     * an end-group tag (type 4), which ends the message being read.
     */
    public static boolean a(rv input, int tag) throws sc {
        switch (tag & 7) {
            case 0:
                input.d();
                return true;
            case 1:
                input.b(8);
                return true;
            case 2:
                input.b(input.j());
                return true;
            case 3:
                while (true) {
                    int inner = input.a();
                    if (inner == 0) {
                        throw new sc("Group of tag " + tag + " has no end");
                    }
                    if (!a(input, inner)) {
                        if (inner != tag + 1) {
                            throw new sc("Group of tag " + tag + " ends with tag " + inner);
                        }
                        return true;
                    }
                }
            case 4:
                return false;
            case 5:
                input.b(4);
                return true;
            default:
                throw new sc("Invalid wire type in tag " + tag);
        }
    }

    /**
     * Counts how many fields in a row carry tag, starting with the one whose tag was just read,
     * and leaves the position where it was, before that field's value.
     */
    public static int b(rv input, int tag) throws sc {
        int start = input.p();
        int count = 1;
        a(input, tag);
        while (input.a() == tag) {
            a(input, tag);
            count++;
        }
        input.e(start);
        return count;
    }
}
