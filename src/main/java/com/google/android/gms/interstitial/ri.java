/*
 * Defines five nested message types. Each one can be reset to an empty state, hand its set fields
 * with their field numbers to an rw, compute a matching size, fill itself from an rv, and compare
 * and hash by value. The types nest as follows: c holds a list of d; d holds scalars plus lists of
 * a and e; a holds a list of b; b and e hold only scalars. In each class, writing and sizing walk
 * the same fields in the same order under the same null tests, and both finish with the sd base,
 * so the two must be edited together. Parsing switches on tag values equal to field number times
 * eight plus a type code (0 for integers and booleans, 2 for strings and nested entries, 5 for
 * floats), which is the protobuf wire scheme.
 */
package com.google.android.gms.interstitial;

import com.google.android.gms.b.*;
import java.io.UnsupportedEncodingException;

/**
 * Classes declared inside an interface are implicitly public and static, so each nested message
 * can be created on its own without any ri instance.
 */
public interface ri {

    /**
     * Wrapper whose only field is the repeated d list, written under field number 1 and parsed
     * from tag 10.
     */
    final class c extends sd {
        /**
         * A reset leaves this as the shared zero-length array from d.a(), never null. Write and
         * size still test for null, so a caller may assign null and get no output for the field.
         */
        public d[] a;

        /**
         * Calls the reset so a new c starts with an empty, non-null list.
         */
        public c() {
            a();
        }

        /**
         * Resets the list and returns this, so the constructor and any caller reusing an object
         * reach the same starting values.
         */
        public c a() {
            this.a = d.a();
            this.A = -1;
            return this;
        }

        @Override
        public void a(rw output) throws rw.a {
            // Null entries inside the array are skipped rather than written. b() skips the same
            // ones, so the computed size matches what is written.
            if (this.a != null && this.a.length > 0) {
                for (int i = 0; i < this.a.length; i++) {
                    d element = this.a[i];
                    if (element != null) {
                        output.a(1, element);
                    }
                }
            }
            // Whatever the sd base adds is handed to output after all of c's own fields.
            super.a(output);
        }

        @Override
        protected int b() {
            // Starting from the base size makes the total cover the super.a(output) call as well
            // as the fields below.
            int size = super.b();
            if (this.a != null && this.a.length > 0) {
                for (int i = 0; i < this.a.length; i++) {
                    d element = this.a[i];
                    if (element != null) {
                        // Each non-null entry is sized under field number 1, the same number the
                        // writer passes to output.a.
                        size += rw.c(1, element);
                    }
                }
            }
            return size;
        }

        @Override
        public sd b(rv input) throws sc, UnsupportedEncodingException {
            // Base-class entry point that delegates to the typed parser, so code holding only an
            // sd reference still runs c's field handling.
            return a(input);
        }

        /**
         * Fills this object from input without calling the reset first. Parsing into an
         * already-filled c keeps its old d entries and appends the new ones.
         */
        public c a(rv input) throws sc, UnsupportedEncodingException {
            while (true) {
                // A tag of 0 ends parsing and returns this; any other value selects a field case
                // or falls to default.
                int tag = input.a();
                switch (tag) {
                    case 0:
                        return this;
                    // 10 = 1 * 8 + 2, field 1 with type code 2, the d list.
                    case 10: {
                        // Consecutive entries of the repeated field are read in one pass.
                        int arrayLength = sg.b(input, 10);
                        // New entries go after any already present, which is how separate runs of
                        // field 1 in one input end up in a single array.
                        int i = this.a == null ? 0 : this.a.length;
                        // Example: with 2 existing entries and arrayLength 3, newArray has 5
                        // slots. Slots 0 and 1 are copied, slots 2 and 3 are read inside the loop,
                        // and slot 4 is read after it.
                        d[] newArray = new d[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.a, 0, newArray, 0, i);
                        }
                        // Every entry but the last is followed by an input.a() call that consumes
                        // the tag separating it from the next entry. The tag after the last entry
                        // is left for the outer loop to read and dispatch.
                        while (i < newArray.length - 1) {
                            newArray[i] = new d();
                            input.a(newArray[i]);
                            input.a();
                            i++;
                        }
                        // Here i equals newArray.length - 1, and this slot is filled
                        // unconditionally, so the branch relies on arrayLength being at least one.
                        newArray[i] = new d();
                        input.a(newArray[i]);
                        // The field is swapped only after the whole array is built, so if reading
                        // an entry throws, a keeps its previous contents.
                        this.a = newArray;
                        break;
                    }
                    default:
                        // When sg.a returns false, parsing stops and returns the object as filled
                        // so far. When it returns true, the loop goes on to the next tag.
                        if (!sg.a(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // instanceof is false for null, so equals(null) returns false without a null check.
            if (!(o instanceof c)) {
                return false;
            }
            c other = (c) o;
            // Equality rests on the d list alone, compared through sb.a. No state from the sd base
            // is consulted.
            if (sb.a(this.a, other.a)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // 527 is 17 * 31, the usual 17-then-31 seed. Mixing in the class name gives different
            // nested classes different starting values in most cases. Overflow simply wraps in int
            // arithmetic.
            return (getClass().getName().hashCode() + 527) * 31 + sb.a(this.a);
        }
    }

    /**
     * Message with twenty-four boxed scalar fields and two repeated lists: b of ri.a under field 2
     * and c of ri.e under field 3. Field letters do not track field numbers; for example, h is
     * field 7 and g is field 26.
     */
    final class d extends sd {
        /**
         * Cache for the zero-length array returned by a(). It is volatile so the double-checked
         * creation below publishes the array safely to other threads.
         */
        private static volatile d[] B;
        /**
         * Every scalar is boxed, so null marks an unset field. Only non-null fields are written,
         * sized and parsed into; equality treats null as distinct from any set value.
         */
        public Integer a;
        /**
         * Repeated ri.a entries under field 2. A reset sets this to the shared empty array, not
         * null.
         */
        public ri.a[] b;
        /**
         * Repeated ri.e entries under field 3, also reset to a shared empty array.
         */
        public ri.e[] c;
        public Long d;
        public Long e;
        public Long f;
        /**
         * Field 26, although declared between f and h. Write and size handle it near the end,
         * after y.
         */
        public Long g;
        /**
         * Field 7, written straight after f (field 6).
         */
        public Long h;
        public String i;
        public String j;
        public String k;
        public String l;
        public Integer m;
        public String n;
        public String o;
        /**
         * Field 16; no field 15 is written, sized or parsed by this class.
         */
        public String p;
        public Long q;
        public Long r;
        public String s;
        public Boolean t;
        public String u;
        public Long v;
        public Integer w;
        public String x;
        public String y;
        /**
         * Field 28, the highest number here; field 27 is not used.
         */
        public Boolean z;

        // Shared empty array, created lazily.
        public static d[] a() {
            // The unlocked first check avoids taking the lock once the array exists. The second
            // check, inside the lock, stops two threads that both saw null from each creating an
            // array.
            if (B == null) {
                // All four empty-array getters in this file lock on the same sb.a object.
                synchronized (sb.a) {
                    if (B == null) {
                        B = new d[0];
                    }
                }
            }
            // A zero-length array has no slots to store into, so handing one instance to every
            // caller shares nothing that can change.
            return B;
        }

        /**
         * The constructor runs the same reset, so a new d and a reset d are identical.
         */
        public d() {
            c();
        }

        /**
         * Sets every scalar to null and both lists to their shared empty arrays, then returns this
         * for chaining. The parser never calls this, so decoding afresh into a reused object needs
         * this call first.
         */
        public d c() {
            this.a = null;
            this.b = ri.a.a();
            this.c = ri.e.a();
            this.d = null;
            this.e = null;
            this.f = null;
            this.g = null;
            this.h = null;
            this.i = null;
            this.j = null;
            this.k = null;
            this.l = null;
            this.m = null;
            this.n = null;
            this.o = null;
            this.p = null;
            this.q = null;
            this.r = null;
            this.s = null;
            this.t = null;
            this.u = null;
            this.v = null;
            this.w = null;
            this.x = null;
            this.y = null;
            this.z = null;
            this.A = -1;
            return this;
        }

        @Override
        public void a(rw output) throws rw.a {
            // Fields go to output in ascending field-number order from 1 to 28, not in declaration
            // order: h (7) comes before i, and g (26) comes after y.
            if (this.a != null) {
                output.a(1, this.a.intValue());
            }
            // A null or empty list writes nothing, and null entries within it are skipped one by
            // one.
            if (this.b != null && this.b.length > 0) {
                for (int i = 0; i < this.b.length; i++) {
                    ri.a element = this.b[i];
                    if (element != null) {
                        output.a(2, element);
                    }
                }
            }
            if (this.c != null && this.c.length > 0) {
                for (int i = 0; i < this.c.length; i++) {
                    ri.e element = this.c[i];
                    if (element != null) {
                        output.a(3, element);
                    }
                }
            }
            if (this.d != null) {
                output.a(4, this.d.longValue());
            }
            if (this.e != null) {
                output.a(5, this.e.longValue());
            }
            if (this.f != null) {
                output.a(6, this.f.longValue());
            }
            // h carries field 7; g is deferred to field 26 further down.
            if (this.h != null) {
                output.a(7, this.h.longValue());
            }
            if (this.i != null) {
                output.a(8, this.i);
            }
            if (this.j != null) {
                output.a(9, this.j);
            }
            if (this.k != null) {
                output.a(10, this.k);
            }
            if (this.l != null) {
                output.a(11, this.l);
            }
            if (this.m != null) {
                output.a(12, this.m.intValue());
            }
            if (this.n != null) {
                output.a(13, this.n);
            }
            if (this.o != null) {
                output.a(14, this.o);
            }
            // The numbers jump from 14 to 16 here, so p is field 16.
            if (this.p != null) {
                output.a(16, this.p);
            }
            if (this.q != null) {
                output.a(17, this.q.longValue());
            }
            if (this.r != null) {
                output.a(18, this.r.longValue());
            }
            if (this.s != null) {
                output.a(19, this.s);
            }
            // Boolean t is field 20 and is written only when non-null, so false and unset are
            // different states.
            if (this.t != null) {
                output.a(20, this.t.booleanValue());
            }
            if (this.u != null) {
                output.a(21, this.u);
            }
            if (this.v != null) {
                output.a(22, this.v.longValue());
            }
            if (this.w != null) {
                output.a(23, this.w.intValue());
            }
            if (this.x != null) {
                output.a(24, this.x);
            }
            if (this.y != null) {
                output.a(25, this.y);
            }
            // g is handed over here as field 26, after y (25), keeping the ascending order.
            if (this.g != null) {
                output.a(26, this.g.longValue());
            }
            if (this.z != null) {
                output.a(28, this.z.booleanValue());
            }
            // The sd base's contribution follows field 28.
            super.a(output);
        }

        @Override
        protected int b() {
            // Each branch mirrors the matching branch of a(rw) with the same field number and null
            // test. Adding a field to one method without the other makes the size disagree with
            // what is written.
            int size = super.b();
            if (this.a != null) {
                // Across this class, rw.c is used for Long values and nested entries, and rw.b for
                // Integer, String, Boolean and float values.
                size += rw.b(1, this.a.intValue());
            }
            // List entries are sized one at a time, skipping nulls exactly as the writer does.
            if (this.b != null && this.b.length > 0) {
                for (int i = 0; i < this.b.length; i++) {
                    ri.a element = this.b[i];
                    if (element != null) {
                        size += rw.c(2, element);
                    }
                }
            }
            if (this.c != null && this.c.length > 0) {
                for (int i = 0; i < this.c.length; i++) {
                    ri.e element = this.c[i];
                    if (element != null) {
                        size += rw.c(3, element);
                    }
                }
            }
            if (this.d != null) {
                size += rw.c(4, this.d.longValue());
            }
            if (this.e != null) {
                size += rw.c(5, this.e.longValue());
            }
            if (this.f != null) {
                size += rw.c(6, this.f.longValue());
            }
            if (this.h != null) {
                size += rw.c(7, this.h.longValue());
            }
            if (this.i != null) {
                size += rw.b(8, this.i);
            }
            if (this.j != null) {
                size += rw.b(9, this.j);
            }
            if (this.k != null) {
                size += rw.b(10, this.k);
            }
            if (this.l != null) {
                size += rw.b(11, this.l);
            }
            if (this.m != null) {
                size += rw.b(12, this.m.intValue());
            }
            if (this.n != null) {
                size += rw.b(13, this.n);
            }
            if (this.o != null) {
                size += rw.b(14, this.o);
            }
            if (this.p != null) {
                size += rw.b(16, this.p);
            }
            if (this.q != null) {
                size += rw.c(17, this.q.longValue());
            }
            if (this.r != null) {
                size += rw.c(18, this.r.longValue());
            }
            if (this.s != null) {
                size += rw.b(19, this.s);
            }
            if (this.t != null) {
                size += rw.b(20, this.t.booleanValue());
            }
            if (this.u != null) {
                size += rw.b(21, this.u);
            }
            if (this.v != null) {
                size += rw.c(22, this.v.longValue());
            }
            if (this.w != null) {
                size += rw.b(23, this.w.intValue());
            }
            if (this.x != null) {
                size += rw.b(24, this.x);
            }
            if (this.y != null) {
                size += rw.b(25, this.y);
            }
            if (this.g != null) {
                size += rw.c(26, this.g.longValue());
            }
            if (this.z != null) {
                // Returning early for the last field gives the same total as adding it and falling
                // through.
                return size + rw.b(28, this.z.booleanValue());
            }
            return size;
        }

        @Override
        public sd b(rv input) throws sc, UnsupportedEncodingException {
            return a(input);
        }

        /**
         * Merges input into this object. A scalar seen twice keeps its last value, while lists b
         * and c append, because nothing is cleared before the loop.
         */
        public d a(rv input) throws sc, UnsupportedEncodingException {
            while (true) {
                int tag = input.a();
                switch (tag) {
                    case 0:
                        return this;
                    // 8 = 1 * 8 + 0, field 1 read with input.e() into the Integer a.
                    case 8:
                        this.a = input.e();
                        break;
                    // 18 = 2 * 8 + 2, the ri.a list, built with the same append-and-grow steps as
                    // c's parser.
                    case 18: {
                        // Consecutive entries of the repeated field are read in one pass.
                        int arrayLength = sg.b(input, 18);
                        // Example: if b already holds 1 entry and arrayLength is 2, the new array
                        // has 3 slots. Slot 0 is copied, slot 1 is read in the loop, and slot 2 is
                        // read after it.
                        int i = this.b == null ? 0 : this.b.length;
                        ri.a[] newArray = new ri.a[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.b, 0, newArray, 0, i);
                        }
                        while (i < newArray.length - 1) {
                            newArray[i] = new ri.a();
                            input.a(newArray[i]);
                            input.a();
                            i++;
                        }
                        newArray[i] = new ri.a();
                        input.a(newArray[i]);
                        // b is replaced only once every new entry has been read.
                        this.b = newArray;
                        break;
                    }
                    // 26 = 3 * 8 + 2, the ri.e list. The copy keeps entries from earlier runs of
                    // field 3.
                    case 26: {
                        int arrayLength = sg.b(input, 26);
                        int i = this.c == null ? 0 : this.c.length;
                        ri.e[] newArray = new ri.e[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.c, 0, newArray, 0, i);
                        }
                        while (i < newArray.length - 1) {
                            newArray[i] = new ri.e();
                            input.a(newArray[i]);
                            input.a();
                            i++;
                        }
                        // As in the other list cases, this last slot is filled without reading a
                        // further tag, so the outer loop sees the tag that follows.
                        newArray[i] = new ri.e();
                        input.a(newArray[i]);
                        this.c = newArray;
                        break;
                    }
                    // 32 = 4 * 8 + 0 fills d. Cases 40, 48 and 56 continue with fields 5, 6 and 7
                    // into e, f and h.
                    case 32:
                        this.d = input.d();
                        break;
                    case 40:
                        this.e = input.d();
                        break;
                    case 48:
                        this.f = input.d();
                        break;
                    case 56:
                        this.h = input.d();
                        break;
                    // 66 = 8 * 8 + 2, the first string field. Tags 74, 82 and 90 are fields 9, 10
                    // and 11.
                    case 66:
                        this.i = input.g();
                        break;
                    case 74:
                        this.j = input.g();
                        break;
                    case 82:
                        this.k = input.g();
                        break;
                    case 90:
                        this.l = input.g();
                        break;
                    // 96 = 12 * 8 + 0, read with input.e() into the Integer m.
                    case 96:
                        this.m = input.e();
                        break;
                    case 106:
                        this.n = input.g();
                        break;
                    case 114:
                        this.o = input.g();
                        break;
                    // 130 = 16 * 8 + 2 fills p. A tag for field 15 has no case and goes to
                    // default.
                    case 130:
                        this.p = input.g();
                        break;
                    // 136 = 17 * 8 + 0 and 144 = 18 * 8 + 0 fill the Longs q and r.
                    case 136:
                        this.q = input.d();
                        break;
                    case 144:
                        this.r = input.d();
                        break;
                    case 154:
                        this.s = input.g();
                        break;
                    // 160 = 20 * 8 + 0, read with input.f() into the Boolean t.
                    case 160:
                        this.t = input.f();
                        break;
                    case 170:
                        this.u = input.g();
                        break;
                    case 176:
                        this.v = input.d();
                        break;
                    case 184:
                        this.w = input.e();
                        break;
                    // 194 = 24 * 8 + 2 and 202 = 25 * 8 + 2 fill the Strings x and y.
                    case 194:
                        this.x = input.g();
                        break;
                    case 202:
                        this.y = input.g();
                        break;
                    // 208 = 26 * 8 + 0 fills g, matching the field number the writer uses for g.
                    case 208:
                        this.g = input.d();
                        break;
                    // 224 = 28 * 8 + 0 fills z; any tag for field 27 falls through to default.
                    case 224:
                        this.z = input.f();
                        break;
                    // Tags with no case here, such as fields 15 and 27, are passed to sg.a, whose
                    // false result ends parsing.
                    default:
                        if (!sg.a(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        @Override
        public boolean equals(Object o) {
            // result changes only on the last field, z; every earlier mismatch returns false at
            // once.
            boolean result = true;
            if (o == this) {
                return true;
            }
            if (!(o instanceof d)) {
                return false;
            }
            d other = (d) o;
            // Null equals null, and null never equals a set value. The same pattern repeats for
            // each boxed field below.
            if (this.a == null) {
                if (other.a != null) {
                    return false;
                }
            } else if (!this.a.equals(other.a)) {
                return false;
            }
            // Lists b and c are compared with the two-argument sb.a and hashed with the
            // one-argument sb.a in hashCode.
            if (!sb.a(this.b, other.b)) {
                return false;
            }
            if (!sb.a(this.c, other.c)) {
                return false;
            }
            if (this.d == null) {
                if (other.d != null) {
                    return false;
                }
            } else if (!this.d.equals(other.d)) {
                return false;
            }
            if (this.e == null) {
                if (other.e != null) {
                    return false;
                }
            } else if (!this.e.equals(other.e)) {
                return false;
            }
            if (this.f == null) {
                if (other.f != null) {
                    return false;
                }
            } else if (!this.f.equals(other.f)) {
                return false;
            }
            // g is compared in letter order, unlike its late place in the write order; the order
            // of checks does not change the result.
            if (this.g == null) {
                if (other.g != null) {
                    return false;
                }
            } else if (!this.g.equals(other.g)) {
                return false;
            }
            if (this.h == null) {
                if (other.h != null) {
                    return false;
                }
            } else if (!this.h.equals(other.h)) {
                return false;
            }
            if (this.i == null) {
                if (other.i != null) {
                    return false;
                }
            } else if (!this.i.equals(other.i)) {
                return false;
            }
            if (this.j == null) {
                if (other.j != null) {
                    return false;
                }
            } else if (!this.j.equals(other.j)) {
                return false;
            }
            if (this.k == null) {
                if (other.k != null) {
                    return false;
                }
            } else if (!this.k.equals(other.k)) {
                return false;
            }
            if (this.l == null) {
                if (other.l != null) {
                    return false;
                }
            } else if (!this.l.equals(other.l)) {
                return false;
            }
            if (this.m == null) {
                if (other.m != null) {
                    return false;
                }
            } else if (!this.m.equals(other.m)) {
                return false;
            }
            if (this.n == null) {
                if (other.n != null) {
                    return false;
                }
            } else if (!this.n.equals(other.n)) {
                return false;
            }
            if (this.o == null) {
                if (other.o != null) {
                    return false;
                }
            } else if (!this.o.equals(other.o)) {
                return false;
            }
            if (this.p == null) {
                if (other.p != null) {
                    return false;
                }
            } else if (!this.p.equals(other.p)) {
                return false;
            }
            if (this.q == null) {
                if (other.q != null) {
                    return false;
                }
            } else if (!this.q.equals(other.q)) {
                return false;
            }
            if (this.r == null) {
                if (other.r != null) {
                    return false;
                }
            } else if (!this.r.equals(other.r)) {
                return false;
            }
            if (this.s == null) {
                if (other.s != null) {
                    return false;
                }
            } else if (!this.s.equals(other.s)) {
                return false;
            }
            // Boolean.equals compares values, so a set false and a set true differ, and a set
            // false differs from null.
            if (this.t == null) {
                if (other.t != null) {
                    return false;
                }
            } else if (!this.t.equals(other.t)) {
                return false;
            }
            if (this.u == null) {
                if (other.u != null) {
                    return false;
                }
            } else if (!this.u.equals(other.u)) {
                return false;
            }
            if (this.v == null) {
                if (other.v != null) {
                    return false;
                }
            } else if (!this.v.equals(other.v)) {
                return false;
            }
            if (this.w == null) {
                if (other.w != null) {
                    return false;
                }
            } else if (!this.w.equals(other.w)) {
                return false;
            }
            if (this.x == null) {
                if (other.x != null) {
                    return false;
                }
            } else if (!this.x.equals(other.x)) {
                return false;
            }
            if (this.y == null) {
                if (other.y != null) {
                    return false;
                }
            } else if (!this.y.equals(other.y)) {
                return false;
            }
            if (this.z == null) {
                if (other.z != null) {
                    result = false;
                }
            } else if (!this.z.equals(other.z)) {
                result = false;
            }
            return result;
        }

        @Override
        public int hashCode() {
            // Same 527-and-class-name seed as the other classes in this file.
            int result = (getClass().getName().hashCode() + 527) * 31;
            // Folds in a, then the hashes of lists b and c, multiplying by 31 after each step. A
            // null field contributes 0.
            result = ((((this.a == null ? 0 : this.a.hashCode()) + result) * 31 + sb.a(this.b)) * 31 + sb.a(this.c)) * 31;
            // Long.hashCode is the value XORed with its upper 32 bits, so for example d = 5
            // contributes 5 before the multiply.
            result = ((this.d == null ? 0 : this.d.hashCode()) + result) * 31;
            result = ((this.e == null ? 0 : this.e.hashCode()) + result) * 31;
            result = ((this.f == null ? 0 : this.f.hashCode()) + result) * 31;
            // g enters in letter order here, matching the order equals checks it.
            result = ((this.g == null ? 0 : this.g.hashCode()) + result) * 31;
            result = ((this.h == null ? 0 : this.h.hashCode()) + result) * 31;
            result = ((this.i == null ? 0 : this.i.hashCode()) + result) * 31;
            result = ((this.j == null ? 0 : this.j.hashCode()) + result) * 31;
            result = ((this.k == null ? 0 : this.k.hashCode()) + result) * 31;
            result = ((this.l == null ? 0 : this.l.hashCode()) + result) * 31;
            result = ((this.m == null ? 0 : this.m.hashCode()) + result) * 31;
            result = ((this.n == null ? 0 : this.n.hashCode()) + result) * 31;
            result = ((this.o == null ? 0 : this.o.hashCode()) + result) * 31;
            result = ((this.p == null ? 0 : this.p.hashCode()) + result) * 31;
            result = ((this.q == null ? 0 : this.q.hashCode()) + result) * 31;
            result = ((this.r == null ? 0 : this.r.hashCode()) + result) * 31;
            result = ((this.s == null ? 0 : this.s.hashCode()) + result) * 31;
            // Boolean.hashCode is 1231 for true and 1237 for false, and null gives 0, so all three
            // states hash differently.
            result = ((this.t == null ? 0 : this.t.hashCode()) + result) * 31;
            result = ((this.u == null ? 0 : this.u.hashCode()) + result) * 31;
            result = ((this.v == null ? 0 : this.v.hashCode()) + result) * 31;
            result = ((this.w == null ? 0 : this.w.hashCode()) + result) * 31;
            result = ((this.x == null ? 0 : this.x.hashCode()) + result) * 31;
            // z is added last without a trailing multiply by 31, so it affects only the lowest
            // terms of the sum.
            return ((this.y == null ? 0 : this.y.hashCode()) + result) * 31 + (this.z != null ? this.z.hashCode() : 0);
        }
    }

    /**
     * Message with a repeated ri.b list under field 1, plus a String (2), two Longs (3 and 4) and
     * an Integer (5).
     */
    final class a extends sd {
        /**
         * Static cache for the empty a array; the instance fields take letters a through e, so the
         * cache uses f.
         */
        private static volatile a[] f;
        public ri.b[] a;
        public String b;
        public Long c;
        public Long d;
        public Integer e;

        // Shared empty array, created lazily.
        public static a[] a() {
            if (f == null) {
                synchronized (sb.a) {
                    if (f == null) {
                        f = new a[0];
                    }
                }
            }
            return f;
        }

        public a() {
            c();
        }

        public a c() {
            // ri.b.a() gives the shared empty array, so after a reset the list is empty rather
            // than null.
            this.a = ri.b.a();
            this.b = null;
            this.c = null;
            this.d = null;
            this.e = null;
            this.A = -1;
            return this;
        }

        @Override
        public void a(rw output) throws rw.a {
            // Null list entries are skipped here, and b() skips the same ones.
            if (this.a != null && this.a.length > 0) {
                for (int i = 0; i < this.a.length; i++) {
                    ri.b element = this.a[i];
                    if (element != null) {
                        output.a(1, element);
                    }
                }
            }
            if (this.b != null) {
                output.a(2, this.b);
            }
            if (this.c != null) {
                output.a(3, this.c.longValue());
            }
            if (this.d != null) {
                output.a(4, this.d.longValue());
            }
            if (this.e != null) {
                output.a(5, this.e.intValue());
            }
            super.a(output);
        }

        @Override
        protected int b() {
            // Sizing follows the same fields and numbers as the writer above, starting from the
            // base size.
            int size = super.b();
            if (this.a != null && this.a.length > 0) {
                for (int i = 0; i < this.a.length; i++) {
                    ri.b element = this.a[i];
                    if (element != null) {
                        size += rw.c(1, element);
                    }
                }
            }
            if (this.b != null) {
                size += rw.b(2, this.b);
            }
            if (this.c != null) {
                size += rw.c(3, this.c.longValue());
            }
            if (this.d != null) {
                size += rw.c(4, this.d.longValue());
            }
            if (this.e != null) {
                // The early return for e gives the same total as adding and falling through.
                return size + rw.b(5, this.e.intValue());
            }
            return size;
        }

        @Override
        public sd b(rv input) throws sc, UnsupportedEncodingException {
            return a(input);
        }

        /**
         * Fills this object without resetting it first. Scalars take the last value seen, and the
         * ri.b list grows by appending.
         */
        public a a(rv input) throws sc, UnsupportedEncodingException {
            while (true) {
                int tag = input.a();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        // Consecutive entries of the repeated field are read in one pass.
                        int arrayLength = sg.b(input, 10);
                        // Earlier entries are kept and new ones go after them, the same append
                        // pattern used in c and d.
                        int i = this.a == null ? 0 : this.a.length;
                        ri.b[] newArray = new ri.b[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.a, 0, newArray, 0, i);
                        }
                        // Entries before the last consume their separating tag with input.a(); the
                        // last one leaves its following tag to the outer loop.
                        while (i < newArray.length - 1) {
                            newArray[i] = new ri.b();
                            input.a(newArray[i]);
                            input.a();
                            i++;
                        }
                        newArray[i] = new ri.b();
                        input.a(newArray[i]);
                        // a is replaced only after all new entries have been read without error.
                        this.a = newArray;
                        break;
                    }
                    // 18 = 2 * 8 + 2 fills the String b. Tags 24 and 32 are fields 3 and 4 with
                    // type code 0, and 40 is field 5 into the Integer e.
                    case 18:
                        this.b = input.g();
                        break;
                    case 24:
                        this.c = input.d();
                        break;
                    case 32:
                        this.d = input.d();
                        break;
                    case 40:
                        this.e = input.e();
                        break;
                    default:
                        // On a false result from sg.a, the partially filled object is returned as
                        // it stands.
                        if (!sg.a(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        @Override
        public boolean equals(Object o) {
            // result changes only on the last field; every earlier mismatch returns immediately.
            boolean result = true;
            if (o == this) {
                return true;
            }
            if (!(o instanceof a)) {
                return false;
            }
            a other = (a) o;
            // The list is compared through sb.a before the scalar fields.
            if (!sb.a(this.a, other.a)) {
                return false;
            }
            if (this.b == null) {
                if (other.b != null) {
                    return false;
                }
            } else if (!this.b.equals(other.b)) {
                return false;
            }
            if (this.c == null) {
                if (other.c != null) {
                    return false;
                }
            } else if (!this.c.equals(other.c)) {
                return false;
            }
            if (this.d == null) {
                if (other.d != null) {
                    return false;
                }
            } else if (!this.d.equals(other.d)) {
                return false;
            }
            if (this.e == null) {
                if (other.e != null) {
                    result = false;
                }
            } else if (!this.e.equals(other.e)) {
                result = false;
            }
            return result;
        }

        @Override
        public int hashCode() {
            // Seed, then the list hash, then each scalar in letter order, with 0 for any null
            // field.
            int result = ((getClass().getName().hashCode() + 527) * 31 + sb.a(this.a)) * 31;
            result = ((this.b == null ? 0 : this.b.hashCode()) + result) * 31;
            result = ((this.c == null ? 0 : this.c.hashCode()) + result) * 31;
            return ((this.d == null ? 0 : this.d.hashCode()) + result) * 31 + (this.e != null ? this.e.hashCode() : 0);
        }
    }

    /**
     * Flat message holding two Strings (fields 1 and 2), a Long (3) and a Float (4). It has no
     * lists, so its parser has no array handling.
     */
    final class b extends sd {
        /**
         * Static cache for the empty b array. It is named e because the instance fields use a
         * through d.
         */
        private static volatile b[] e;
        public String a;
        public String b;
        public Long c;
        /**
         * Written under field 4 and parsed from tag 37 = 4 * 8 + 5; type code 5 is the fixed
         * 32-bit form floats use.
         */
        public Float d;

        // Shared empty array, created lazily.
        public static b[] a() {
            if (e == null) {
                synchronized (sb.a) {
                    if (e == null) {
                        e = new b[0];
                    }
                }
            }
            return e;
        }

        public b() {
            c();
        }

        public b c() {
            this.a = null;
            this.b = null;
            this.c = null;
            this.d = null;
            this.A = -1;
            return this;
        }

        @Override
        public void a(rw output) throws rw.a {
            // Strings are handed to output as is; a null field is skipped, while an empty string
            // is still written.
            if (this.a != null) {
                output.a(1, this.a);
            }
            if (this.b != null) {
                output.a(2, this.b);
            }
            if (this.c != null) {
                output.a(3, this.c.longValue());
            }
            if (this.d != null) {
                output.a(4, this.d.floatValue());
            }
            super.a(output);
        }

        @Override
        protected int b() {
            int size = super.b();
            if (this.a != null) {
                size += rw.b(1, this.a);
            }
            if (this.b != null) {
                size += rw.b(2, this.b);
            }
            if (this.c != null) {
                size += rw.c(3, this.c.longValue());
            }
            if (this.d != null) {
                // The early return for the float gives the same total as adding and falling
                // through.
                return size + rw.b(4, this.d.floatValue());
            }
            return size;
        }

        @Override
        public sd b(rv input) throws sc, UnsupportedEncodingException {
            return a(input);
        }

        /**
         * Fills this object from input, overwriting each field that appears, without a reset
         * first.
         */
        public b a(rv input) throws sc, UnsupportedEncodingException {
            while (true) {
                int tag = input.a();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        this.a = input.g();
                        break;
                    case 18:
                        this.b = input.g();
                        break;
                    case 24:
                        this.c = input.d();
                        break;
                    // 37 = 4 * 8 + 5, read with input.c() into the Float d.
                    case 37:
                        this.d = input.c();
                        break;
                    default:
                        if (!sg.a(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        @Override
        public boolean equals(Object o) {
            boolean result = true;
            if (o == this) {
                return true;
            }
            if (!(o instanceof b)) {
                return false;
            }
            b other = (b) o;
            if (this.a == null) {
                if (other.a != null) {
                    return false;
                }
            } else if (!this.a.equals(other.a)) {
                return false;
            }
            if (this.b == null) {
                if (other.b != null) {
                    return false;
                }
            } else if (!this.b.equals(other.b)) {
                return false;
            }
            if (this.c == null) {
                if (other.c != null) {
                    return false;
                }
            } else if (!this.c.equals(other.c)) {
                return false;
            }
            // Float.equals compares bit patterns, so two NaN values count as equal, while 0.0f and
            // -0.0f do not.
            if (this.d == null) {
                if (other.d != null) {
                    result = false;
                }
            } else if (!this.d.equals(other.d)) {
                result = false;
            }
            return result;
        }

        @Override
        public int hashCode() {
            int result = (getClass().getName().hashCode() + 527) * 31;
            result = ((this.a == null ? 0 : this.a.hashCode()) + result) * 31;
            result = ((this.b == null ? 0 : this.b.hashCode()) + result) * 31;
            // Float.hashCode is the float's bit pattern as an int, which agrees with the bitwise
            // comparison equals uses.
            return ((this.c == null ? 0 : this.c.hashCode()) + result) * 31 + (this.d != null ? this.d.hashCode() : 0);
        }
    }

    /**
     * Flat message holding a Long (field 1), two Strings (2 and 3), a Long (4) and a Float (5); it
     * has the same shape of methods as b.
     */
    final class e extends sd {
        /**
         * Static cache for the empty e array. The instance field e shares the class's name, but in
         * type positions such as the instanceof and cast in equals, e still means the class.
         */
        private static volatile e[] f;
        public Long a;
        public String b;
        public String c;
        public Long d;
        public Float e;

        // Shared empty array, created lazily.
        public static e[] a() {
            if (f == null) {
                synchronized (sb.a) {
                    if (f == null) {
                        f = new e[0];
                    }
                }
            }
            return f;
        }

        public e() {
            c();
        }

        public e c() {
            this.a = null;
            this.b = null;
            this.c = null;
            this.d = null;
            this.e = null;
            this.A = -1;
            return this;
        }

        @Override
        public void a(rw output) throws rw.a {
            // Fields are handed over in order 1 to 5, each only when non-null.
            if (this.a != null) {
                output.a(1, this.a.longValue());
            }
            if (this.b != null) {
                output.a(2, this.b);
            }
            if (this.c != null) {
                output.a(3, this.c);
            }
            if (this.d != null) {
                output.a(4, this.d.longValue());
            }
            if (this.e != null) {
                output.a(5, this.e.floatValue());
            }
            super.a(output);
        }

        @Override
        protected int b() {
            // Sizing covers the same five fields under the same numbers as the writer.
            int size = super.b();
            if (this.a != null) {
                size += rw.c(1, this.a.longValue());
            }
            if (this.b != null) {
                size += rw.b(2, this.b);
            }
            if (this.c != null) {
                size += rw.b(3, this.c);
            }
            if (this.d != null) {
                size += rw.c(4, this.d.longValue());
            }
            if (this.e != null) {
                return size + rw.b(5, this.e.floatValue());
            }
            return size;
        }

        @Override
        public sd b(rv input) throws sc, UnsupportedEncodingException {
            return a(input);
        }

        /**
         * Fills this object from input without resetting; a repeated tag overwrites the earlier
         * value.
         */
        public e a(rv input) throws sc, UnsupportedEncodingException {
            while (true) {
                int tag = input.a();
                switch (tag) {
                    case 0:
                        return this;
                    // 8 = 1 * 8 + 0, read with input.d() into the Long a.
                    case 8:
                        this.a = input.d();
                        break;
                    case 18:
                        this.b = input.g();
                        break;
                    // 26 = 3 * 8 + 2 fills the String c; 32 = 4 * 8 + 0 then fills the Long d.
                    case 26:
                        this.c = input.g();
                        break;
                    case 32:
                        this.d = input.d();
                        break;
                    // 45 = 5 * 8 + 5, the fixed 32-bit float, read with input.c() into e.
                    case 45:
                        this.e = input.c();
                        break;
                    default:
                        // Unmatched tags go to sg.a, and parsing ends when it returns false.
                        if (!sg.a(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        @Override
        public boolean equals(Object o) {
            boolean result = true;
            if (o == this) {
                return true;
            }
            if (!(o instanceof e)) {
                return false;
            }
            e other = (e) o;
            if (this.a == null) {
                if (other.a != null) {
                    return false;
                }
            } else if (!this.a.equals(other.a)) {
                return false;
            }
            if (this.b == null) {
                if (other.b != null) {
                    return false;
                }
            } else if (!this.b.equals(other.b)) {
                return false;
            }
            if (this.c == null) {
                if (other.c != null) {
                    return false;
                }
            } else if (!this.c.equals(other.c)) {
                return false;
            }
            if (this.d == null) {
                if (other.d != null) {
                    return false;
                }
            } else if (!this.d.equals(other.d)) {
                return false;
            }
            // The Float e is compared by bit pattern, as in b.
            if (this.e == null) {
                if (other.e != null) {
                    result = false;
                }
            } else if (!this.e.equals(other.e)) {
                result = false;
            }
            return result;
        }

        @Override
        public int hashCode() {
            int result = (getClass().getName().hashCode() + 527) * 31;
            result = ((this.a == null ? 0 : this.a.hashCode()) + result) * 31;
            result = ((this.b == null ? 0 : this.b.hashCode()) + result) * 31;
            result = ((this.c == null ? 0 : this.c.hashCode()) + result) * 31;
            // The final term is the Float hash without a trailing multiply by 31; the other terms
            // follow the 31-multiplier pattern from the class-name seed.
            return ((this.d == null ? 0 : this.d.hashCode()) + result) * 31 + (this.e != null ? this.e.hashCode() : 0);
        }
    }
}
