/*
 * Defines a, a message type whose instances form trees through four repeated fields (children,
 * extras, entries, nested) of the same type, alongside strings, a long, booleans, an int kind and
 * an int array flags. clear() puts every field at its default. a(rw) writes only non-default
 * fields in ascending field number from 1 to 12, and b() sums sizes for exactly the same fields
 * under the same conditions, so the two must change together. mergeFrom reads tagged values in the
 * protocol-buffer wire format until tag 0 or an unhandled tag, appending to repeated fields
 * instead of replacing them. equals and hashCode cover every field plus the inherited m.
 */
package com.google.android.gms.b;

import java.io.UnsupportedEncodingException;

public interface f {
    public static final class a extends rx<a> {
        /**
         * Shared zero-length array handed out by emptyArray(); it is volatile so the
         * double-checked creation below publishes it fully to other threads.
         */
        private static volatile a[] EMPTY_ARRAY;
        public String name;
        public a[] children;
        public a[] extras;
        public a[] entries;
        public String label;
        public String description;
        public long timestamp;
        public boolean enabled;
        public a[] nested;
        /**
         * mergeFrom keeps only values 1 to 17 here; anything else read for field 10 is dropped.
         */
        public int[] flags;
        public boolean active;
        /**
         * Defaults to 1 in clear(). mergeFrom accepts only 1 to 8 for it, and a(rw) writes it even
         * at its default.
         */
        public int kind;

        /**
         * Lazily creates the shared empty array with double-checked locking on sb.a: the
         * unsynchronized first test skips the lock once the array exists, and the second test
         * inside the lock stops two threads from both assigning it.
         */
        public static a[] emptyArray() {
            if (EMPTY_ARRAY == null) {
                synchronized (sb.a) {
                    if (EMPTY_ARRAY == null) {
                        EMPTY_ARRAY = new a[0];
                    }
                }
            }
            return EMPTY_ARRAY;
        }

        public a() {
            clear();
        }

        /**
         * Resets every field to its default, reusing the shared empty array for the four message
         * arrays and sg.a for flags so no new arrays are made; the constructor relies on it, and
         * it returns this for chaining.
         */
        public a clear() {
            this.kind = 1;
            this.name = "";
            this.children = emptyArray();
            this.extras = emptyArray();
            this.entries = emptyArray();
            this.label = "";
            this.description = "";
            this.timestamp = 0;
            this.enabled = false;
            this.nested = emptyArray();
            this.flags = sg.a;
            this.active = false;
            // m is reset as well, so a cleared instance compares equal to a new one in equals and
            // hashCode.
            this.m = null;
            this.A = -1;
            return this;
        }

        /**
         * Writes fields in ascending number: kind always, strings only when non-empty, timestamp
         * only when nonzero, booleans only when true, and each non-null element of the message
         * arrays as its own entry, skipping null elements. flags is written as one entry per value
         * under field 10 rather than packed, which is why b() adds one tag byte per value.
         * super.a(output) runs last.
         */
        @Override
        public void a(rw output) throws rw.a {
            int i;
            output.a(1, this.kind);
            if (!this.name.equals("")) {
                output.a(2, this.name);
            }
            if (this.children != null && this.children.length > 0) {
                for (i = 0; i < this.children.length; i++) {
                    a element = this.children[i];
                    if (element != null) {
                        output.a(3, element);
                    }
                }
            }
            if (this.extras != null && this.extras.length > 0) {
                for (i = 0; i < this.extras.length; i++) {
                    a element = this.extras[i];
                    if (element != null) {
                        output.a(4, element);
                    }
                }
            }
            if (this.entries != null && this.entries.length > 0) {
                for (i = 0; i < this.entries.length; i++) {
                    a element = this.entries[i];
                    if (element != null) {
                        output.a(5, element);
                    }
                }
            }
            if (!this.label.equals("")) {
                output.a(6, this.label);
            }
            if (!this.description.equals("")) {
                output.a(7, this.description);
            }
            if (this.timestamp != 0) {
                output.a(8, this.timestamp);
            }
            if (this.active) {
                output.a(9, this.active);
            }
            if (this.flags != null && this.flags.length > 0) {
                for (i = 0; i < this.flags.length; i++) {
                    output.a(10, this.flags[i]);
                }
            }
            if (this.nested != null && this.nested.length > 0) {
                for (i = 0; i < this.nested.length; i++) {
                    a element = this.nested[i];
                    if (element != null) {
                        output.a(11, element);
                    }
                }
            }
            if (this.enabled) {
                output.a(12, this.enabled);
            }
            super.a(output);
        }

        /**
         * Mirrors a(rw) field by field, starting from super.b() and adding each entry only under
         * the same condition that makes a(rw) write it; any mismatch would make the computed size
         * disagree with the bytes written.
         */
        @Override
        protected int b() {
            int i;
            int size = super.b() + rw.b(1, this.kind);
            if (!this.name.equals("")) {
                size += rw.b(2, this.name);
            }
            if (this.children != null && this.children.length > 0) {
                for (i = 0; i < this.children.length; i++) {
                    a element = this.children[i];
                    if (element != null) {
                        size += rw.c(3, element);
                    }
                }
            }
            if (this.extras != null && this.extras.length > 0) {
                for (i = 0; i < this.extras.length; i++) {
                    a element = this.extras[i];
                    if (element != null) {
                        size += rw.c(4, element);
                    }
                }
            }
            if (this.entries != null && this.entries.length > 0) {
                for (i = 0; i < this.entries.length; i++) {
                    a element = this.entries[i];
                    if (element != null) {
                        size += rw.c(5, element);
                    }
                }
            }
            if (!this.label.equals("")) {
                size += rw.b(6, this.label);
            }
            if (!this.description.equals("")) {
                size += rw.b(7, this.description);
            }
            if (this.timestamp != 0) {
                size += rw.c(8, this.timestamp);
            }
            if (this.active) {
                size += rw.b(9, this.active);
            }
            if (this.flags != null && this.flags.length > 0) {
                int dataSize = 0;
                for (i = 0; i < this.flags.length; i++) {
                    dataSize += rw.b(this.flags[i]);
                }
                // Each flag costs its value's size plus one byte for tag 80, so flags {3, 5} add
                // rw.b(3) + rw.b(5) + 2.
                size = (size + dataSize) + (this.flags.length * 1);
            }
            if (this.nested != null && this.nested.length > 0) {
                for (i = 0; i < this.nested.length; i++) {
                    a element = this.nested[i];
                    if (element != null) {
                        size += rw.c(11, element);
                    }
                }
            }
            // enabled is the last field, so its term is added directly in the return.
            if (this.enabled) {
                return size + rw.b(12, this.enabled);
            }
            return size;
        }

        /**
         * Delegates to mergeFrom so callers using the superclass signature get the same merging
         * behaviour.
         */
        @Override
        public sd b(rv input) throws sc, UnsupportedEncodingException {
            return mergeFrom(input);
        }

        /**
         * Each pass reads one tag with input.a() and dispatches on the full tag, which is the
         * field number times 8 plus the wire type: 8 is field 1 as a varint, 18 is field 2
         * length-delimited, 80 is field 10 as single values and 82 is field 10 packed. Tag 0, and
         * any tag that the inherited a(input, tag) declines, ends the loop and returns this;
         * fields already read stay set.
         */
        public a mergeFrom(rv input) throws sc, UnsupportedEncodingException {
            while (true) {
                int tag = input.a();
                int arrayLength;
                a[] newArray;
                switch (tag) {
                    // Tag 0 breaks out of the switch to the return below.
                    case 0:
                        break;
                    // A kind outside 1 to 8 is read and discarded, leaving the previous kind in
                    // place.
                    case 8:
                        tag = input.e();
                        switch (tag) {
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                                this.kind = tag;
                                continue;
                            default:
                                continue;
                        }
                    case 18:
                        this.name = input.g();
                        continue;
                    // Appends to children rather than replacing it, with tag reused as the write
                    // index starting at the old length. For 2 existing children and an arrayLength
                    // of 3, the new array has 5 slots: slots 2 and 3 are each read and followed by
                    // input.a() to take the next element's tag, and slot 4 is read without that
                    // call because the outer loop reads the following tag.
                    case 26:
                        arrayLength = sg.b(input, 26);
                        tag = this.children == null ? 0 : this.children.length;
                        newArray = new a[(tag + arrayLength)];
                        if (tag != 0) {
                            System.arraycopy(this.children, 0, newArray, 0, tag);
                        }
                        while (tag < newArray.length - 1) {
                            newArray[tag] = new a();
                            input.a(newArray[tag]);
                            input.a();
                            tag++;
                        }
                        newArray[tag] = new a();
                        input.a(newArray[tag]);
                        this.children = newArray;
                        continue;
                    // Same append pattern as field 3, applied to extras.
                    case 34:
                        arrayLength = sg.b(input, 34);
                        tag = this.extras == null ? 0 : this.extras.length;
                        newArray = new a[(tag + arrayLength)];
                        if (tag != 0) {
                            System.arraycopy(this.extras, 0, newArray, 0, tag);
                        }
                        while (tag < newArray.length - 1) {
                            newArray[tag] = new a();
                            input.a(newArray[tag]);
                            input.a();
                            tag++;
                        }
                        newArray[tag] = new a();
                        input.a(newArray[tag]);
                        this.extras = newArray;
                        continue;
                    // Same append pattern as field 3, applied to entries.
                    case 42:
                        arrayLength = sg.b(input, 42);
                        tag = this.entries == null ? 0 : this.entries.length;
                        newArray = new a[(tag + arrayLength)];
                        if (tag != 0) {
                            System.arraycopy(this.entries, 0, newArray, 0, tag);
                        }
                        while (tag < newArray.length - 1) {
                            newArray[tag] = new a();
                            input.a(newArray[tag]);
                            input.a();
                            tag++;
                        }
                        newArray[tag] = new a();
                        input.a(newArray[tag]);
                        this.entries = newArray;
                        continue;
                    case 50:
                        this.label = input.g();
                        continue;
                    case 58:
                        this.description = input.g();
                        continue;
                    case 64:
                        this.timestamp = input.d();
                        continue;
                    case 72:
                        this.active = input.f();
                        continue;
                    // Reads arrayLength values one by one, calling input.a() between them to
                    // consume the repeated tags, and keeps only values 1 to 17, in order, in
                    // newIntArray; tag counts the kept values.
                    case 80:
                        arrayLength = sg.b(input, 80);
                        int[] newIntArray = new int[arrayLength];
                        tag = 0;
                        for (int i = 0; i < arrayLength; i++) {
                            if (i != 0) {
                                input.a();
                            }
                            int value = input.e();
                            switch (value) {
                                case 1:
                                case 2:
                                case 3:
                                case 4:
                                case 5:
                                case 6:
                                case 7:
                                case 8:
                                case 9:
                                case 10:
                                case 11:
                                case 12:
                                case 13:
                                case 14:
                                case 15:
                                case 16:
                                case 17:
                                    int next = tag + 1;
                                    newIntArray[tag] = value;
                                    tag = next;
                                    break;
                                default:
                                    break;
                            }
                        }
                        // When nothing was kept, flags is left as it was. When flags was empty and
                        // every value was kept, newIntArray is used as is; otherwise the old
                        // values and the first tag kept values are copied into a new array, so old
                        // {2} plus read {3, 40, 5} gives {2, 3, 5}.
                        if (tag != 0) {
                            arrayLength = this.flags == null ? 0 : this.flags.length;
                            if (arrayLength != 0 || tag != newIntArray.length) {
                                int[] newIntArray2 = new int[(arrayLength + tag)];
                                if (arrayLength != 0) {
                                    System.arraycopy(this.flags, 0, newIntArray2, 0, arrayLength);
                                }
                                System.arraycopy(newIntArray, 0, newIntArray2, arrayLength, tag);
                                this.flags = newIntArray2;
                                continue;
                            }
                            this.flags = newIntArray;
                            continue;
                        }
                        continue;
                    case 82:
                        // Packed form of field 10: count the known values first, then read them.
                        arrayLength = input.c(input.j());
                        // tag holds the value of input.p(), which is passed to input.e(tag) before
                        // the second pass; arrayLength holds what input.c returned and is handed
                        // to input.d at the end on both paths.
                        tag = input.p();
                        int arrayLength2 = 0;
                        while (input.n() > 0) {
                            switch (input.e()) {
                                case 1:
                                case 2:
                                case 3:
                                case 4:
                                case 5:
                                case 6:
                                case 7:
                                case 8:
                                case 9:
                                case 10:
                                case 11:
                                case 12:
                                case 13:
                                case 14:
                                case 15:
                                case 16:
                                case 17:
                                    arrayLength2++;
                                    break;
                                default:
                                    break;
                            }
                        }
                        // The first pass counts only values 1 to 17, so the new array has exactly
                        // the old length plus that count; old {4} with packed {1, 99, 2} gives {4,
                        // 1, 2}. If no value in range was found, flags is left unchanged.
                        if (arrayLength2 != 0) {
                            input.e(tag);
                            tag = this.flags == null ? 0 : this.flags.length;
                            int[] newIntArray3 = new int[(tag + arrayLength2)];
                            if (tag != 0) {
                                System.arraycopy(this.flags, 0, newIntArray3, 0, tag);
                            }
                            while (input.n() > 0) {
                                // arrayLength2 is reused here to hold each value read, no longer
                                // the count.
                                arrayLength2 = input.e();
                                switch (arrayLength2) {
                                    case 1:
                                    case 2:
                                    case 3:
                                    case 4:
                                    case 5:
                                    case 6:
                                    case 7:
                                    case 8:
                                    case 9:
                                    case 10:
                                    case 11:
                                    case 12:
                                    case 13:
                                    case 14:
                                    case 15:
                                    case 16:
                                    case 17:
                                        int next = tag + 1;
                                        newIntArray3[tag] = arrayLength2;
                                        tag = next;
                                        break;
                                    default:
                                        break;
                                }
                            }
                            this.flags = newIntArray3;
                        }
                        input.d(arrayLength);
                        continue;
                    // Same append pattern as field 3, applied to nested.
                    case 90:
                        arrayLength = sg.b(input, 90);
                        tag = this.nested == null ? 0 : this.nested.length;
                        newArray = new a[(tag + arrayLength)];
                        if (tag != 0) {
                            System.arraycopy(this.nested, 0, newArray, 0, tag);
                        }
                        while (tag < newArray.length - 1) {
                            newArray[tag] = new a();
                            input.a(newArray[tag]);
                            input.a();
                            tag++;
                        }
                        newArray[tag] = new a();
                        input.a(newArray[tag]);
                        this.nested = newArray;
                        continue;
                    case 96:
                        this.enabled = input.f();
                        continue;
                    default:
                        // Other tags go to the inherited a(input, tag); a false result ends the
                        // merge.
                        if (!a(input, tag)) {
                            break;
                        }
                        continue;
                }
                return this;
            }
        }

        /**
         * Compares kind, then the strings null-safely, the arrays through sb.a, then timestamp and
         * the booleans. The inherited m counts as absent when it is null or when m.b() returns
         * true, so two instances whose m are both absent are equal; otherwise the result is
         * m.equals(other.m).
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof a)) {
                return false;
            }
            a other = (a) o;
            if (this.kind != other.kind) {
                return false;
            }
            if (this.name == null) {
                if (other.name != null) {
                    return false;
                }
            } else if (!this.name.equals(other.name)) {
                return false;
            }
            if (!sb.a(this.children, other.children)) {
                return false;
            }
            if (!sb.a(this.extras, other.extras)) {
                return false;
            }
            if (!sb.a(this.entries, other.entries)) {
                return false;
            }
            if (this.label == null) {
                if (other.label != null) {
                    return false;
                }
            } else if (!this.label.equals(other.label)) {
                return false;
            }
            if (this.description == null) {
                if (other.description != null) {
                    return false;
                }
            } else if (!this.description.equals(other.description)) {
                return false;
            }
            if (this.timestamp != other.timestamp) {
                return false;
            }
            if (this.enabled != other.enabled) {
                return false;
            }
            if (!sb.a(this.nested, other.nested)) {
                return false;
            }
            if (!sb.a(this.flags, other.flags)) {
                return false;
            }
            if (this.active != other.active) {
                return false;
            }
            if (this.m == null || this.m.b()) {
                if (other.m == null || other.m.b()) {
                    return true;
                }
                return false;
            } else if (this.m.equals(other.m)) {
                return true;
            } else {
                return false;
            }
        }

        /**
         * Applies hash = hash * 31 + part, starting from 17 (hence the 527 seed plus the class
         * name hash), then folds in each field in the same order as equals. Booleans use 1231 for
         * true and 1237 for false, as Boolean.hashCode does, and the long timestamp is folded by
         * xoring its high and low halves. m adds its hash only when equals would compare it, so
         * equal instances get equal hashes.
         */
        @Override
        public int hashCode() {
            int i = 1231;
            int result = (this.kind + ((getClass().getName().hashCode() + 527) * 31)) * 31;
            int hashCode = ((((((((((((((((((((this.name == null ? 0 : this.name.hashCode()) + result) * 31) + sb.a(this.children)) * 31) + sb.a(this.extras)) * 31) + sb.a(this.entries)) * 31) + (this.label == null ? 0 : this.label.hashCode())) * 31) + (this.description == null ? 0 : this.description.hashCode())) * 31) + ((int) (this.timestamp ^ (this.timestamp >>> 32)))) * 31) + (this.enabled ? 1231 : 1237)) * 31) + sb.a(this.nested)) * 31) + sb.a(this.flags)) * 31;
            if (!this.active) {
                i = 1237;
            }
            result = (hashCode + i) * 31;
            i = 0;
            if (this.m != null && !this.m.b()) {
                i = this.m.hashCode();
            }
            return result + i;
        }
    }
}
