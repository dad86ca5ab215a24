package com.google.android.gms.b;

import java.util.Arrays;
import java.util.Objects;

/**
 * Shared parts of the message classes: the lock their lazy empty arrays are created under, and
 * equality and hashing of repeated fields. A null array counts as empty, and null entries, which
 * are never written, are passed over.
 */
public final class sb {
    public static final Object a = new Object();

    private sb() {
    }

    public static boolean a(int[] x, int[] y) {
        return Arrays.equals(x == null ? sg.a : x, y == null ? sg.a : y);
    }

    public static boolean a(long[] x, long[] y) {
        return Arrays.equals(x == null ? sg.b : x, y == null ? sg.b : y);
    }

    /** Compares entries in order; byte[] entries are compared by content. */
    public static boolean a(Object[] x, Object[] y) {
        int xLength = x == null ? 0 : x.length;
        int yLength = y == null ? 0 : y.length;
        int i = 0;
        int j = 0;
        while (true) {
            while (i < xLength && x[i] == null) {
                i++;
            }
            while (j < yLength && y[j] == null) {
                j++;
            }
            if (i == xLength || j == yLength) {
                return i == xLength && j == yLength;
            }
            if (!Objects.deepEquals(x[i++], y[j++])) {
                return false;
            }
        }
    }

    public static int a(int[] x) {
        return Arrays.hashCode(x == null ? sg.a : x);
    }

    public static int a(long[] x) {
        return Arrays.hashCode(x == null ? sg.b : x);
    }

    public static int a(Object[] x) {
        int result = 0;
        if (x != null) {
            for (Object element : x) {
                if (element != null) {
                    result = 31 * result + (element instanceof byte[]
                            ? Arrays.hashCode((byte[]) element) : element.hashCode());
                }
            }
        }
        return result;
    }
}
