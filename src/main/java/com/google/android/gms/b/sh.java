/*
 * Defines five message types that parse, write, size, compare and hash themselves using the
 * protocol buffers wire format, where each tag is the field number shifted left three bits plus
 * the wire type. d is the outer message: it holds a repeated list of e, optional a, b and c
 * sub-messages, and scalar, string, byte-array and int-array fields. Each type's a(rv) loops over
 * tags, stores known fields and passes unknown tags to the inherited a(input, tag). a(rw) writes
 * only fields that differ from the defaults set by the reset method, and b() adds up the sizes of
 * those same fields, so the two methods must change together. equals and hashCode cover every
 * declared field plus the inherited m under one shared condition.
 */
package com.google.android.gms.b;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public interface sh {
	/**
	 * Holds one byte array (field 1), a repeated list of byte arrays (field 2) and a flag (field
	 * 3); d embeds it as field 16.
	 */
	public final class c extends rx<c> {
		public byte[] a;
		public byte[][] b;
		public boolean c;

		public c() {
			a();
		}

		/**
		 * Restores the defaults. a and b take the shared empty arrays from sg, so the writer's
		 * Arrays.equals check against sg.h skips an untouched field 1. Returns this so calls can
		 * be chained.
		 */
		public c a() {
			a = sg.h;
			b = sg.g;
			c = false;
			m = null;
			A = -1;
			return this;
		}

		/**
		 * Reads tags until tag 0, or until the inherited a(input, tag) returns false for an
		 * unknown tag. Singular fields are overwritten and repeated ones are appended to, so
		 * parsing into a used instance merges the input into it.
		 */
		public c a(rv input) throws sc {
			while (true) {
				int tag = input.a();
				switch (tag) {
					case 0:
						return this;
					// Tag 10 is field 1 with wire type 2 (1 << 3 | 2).
					case 10:
						a = input.h();
						break;
					case 18: {
						// The count from sg.b sets how many field-2 entries this run adds after
						// the entries already in b; for example, 2 existing entries plus 3 new
						// ones give a 5-slot array.
						final int length = sg.b(input, 18);
						final int oldLength = (b == null) ? 0 : b.length;
						byte[][] newArray = new byte[oldLength + length][];
						if (oldLength != 0) {
							System.arraycopy(b, 0, newArray, 0, oldLength);
						}
						int i = oldLength;
						// Each element except the last is followed by input.a(), which steps over
						// the next repeated tag; the last element is read without it so the outer
						// loop reads the following tag itself.
						for (; i < newArray.length - 1; i++) {
							newArray[i] = input.h();
							input.a();
						}
						newArray[i] = input.h();
						b = newArray;
						break;
					}
					// Tag 24 is field 3 as a varint (3 << 3 | 0).
					case 24:
						c = input.f();
						break;
					default:
						if (!a(input, tag)) {
							return this;
						}
						break;
				}
			}
		}

		@Override
		public void a(rw output) throws rw.a {
			// Field 1 is written only when it differs from sg.h, and field 3 only when it is true,
			// matching the reset defaults.
			if (!Arrays.equals(a, sg.h)) {
				output.a(1, a);
			}
			if (b != null && b.length > 0) {
				for (int i = 0; i < b.length; i++) {
					byte[] element = b[i];
					// Null entries are skipped here and in the size count below, which keeps the
					// written bytes and the computed size in agreement.
					if (element != null) {
						output.a(2, element);
					}
				}
			}
			if (c) {
				output.a(3, c);
			}
			super.a(output);
		}

		@Override
		protected int b() {
			int size = super.b();
			if (!Arrays.equals(a, sg.h)) {
				size += rw.b(1, a);
			}
			if (b != null && b.length > 0) {
				int dataSize = 0;
				int arrayCount = 0;
				for (int i = 0; i < b.length; i++) {
					byte[] element = b[i];
					if (element != null) {
						arrayCount++;
						dataSize += rw.c(element);
					}
				}
				size += dataSize;
				// Tag 18 fits in one varint byte, so each non-null entry adds exactly one tag byte
				// on top of dataSize.
				size += 1 * arrayCount;
			}
			if (c) {
				size += rw.b(3, c);
			}
			return size;
		}

		@Override
		public sd b(rv input) throws sc {
			return a(input);
		}

		@Override
		public boolean equals(Object o) {
			if (o == this) {
				return true;
			}
			if (!(o instanceof c)) {
				return false;
			}
			c oo = (c) o;
			// All declared fields are compared first, and any mismatch returns false before m is
			// consulted.
			if (!Arrays.equals(a, oo.a) || !sb.a(b, oo.b) || c != oo.c) {
				return false;
			}
			// When m is non-null and m.b() is false, the result rests on m.equals. Otherwise the
			// other object's m must be null or return true from b().
			if (m != null && !m.b()) {
				return m.equals(oo.m);
			}
			return oo.m == null || oo.m.b();
		}

		@Override
		public int hashCode() {
			// Starts from the class name's hash plus 527 (17 * 31) and folds in each field with
			// multiplier 31. Booleans map to 1231 or 1237, as Boolean.hashCode does. m is included
			// only under the same condition equals uses, so equal objects get equal hashes.
			int result = getClass().getName().hashCode() + 527;
			result = result * 31 + Arrays.hashCode(a);
			result = result * 31 + sb.a(b);
			result = result * 31 + (c ? 1231 : 1237);
			result = result * 31 + (m != null && !m.b() ? m.hashCode() : 0);
			return result;
		}
	}

	/**
	 * Holds an int limited to 0..26 (field 1) and two strings (fields 2 and 3); d embeds it as
	 * field 9.
	 */
	final class b extends rx<b> {
		public int a;
		public String b;
		public String c;

		public b() {
			a();
		}

		public b a() {
			a = 0;
			b = "";
			c = "";
			m = null;
			A = -1;
			return this;
		}

		/**
		 * Uses the same read loop as c; tags 18 and 26 carry fields 2 and 3 as length-delimited
		 * strings.
		 */
		public b a(rv input) throws sc, UnsupportedEncodingException {
			while (true) {
				int tag = input.a();
				switch (tag) {
					case 0:
						return this;
					case 8: {
						// For example, a value of 27 or -1 leaves a holding whatever it had
						// before; it is not set back to 0.
						int value = input.e();
						// values outside the known range are ignored
						switch (value) {
							case 0:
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
							case 18:
							case 19:
							case 20:
							case 21:
							case 22:
							case 23:
							case 24:
							case 25:
							case 26:
								a = value;
								break;
						}
						break;
					}
					case 18:
						b = input.g();
						break;
					case 26:
						c = input.g();
						break;
					default:
						if (!a(input, tag)) {
							return this;
						}
						break;
				}
			}
		}

		@Override
		public void a(rw output) throws rw.a {
			// A zero int and empty strings are the defaults and are not written. b and c must be
			// non-null here, as reset leaves them; a null would make equals("") throw.
			if (a != 0) {
				output.a(1, a);
			}
			if (!b.equals("")) {
				output.a(2, b);
			}
			if (!c.equals("")) {
				output.a(3, c);
			}
			super.a(output);
		}

		@Override
		protected int b() {
			int size = super.b();
			if (a != 0) {
				size += rw.b(1, a);
			}
			if (!b.equals("")) {
				size += rw.b(2, b);
			}
			if (!c.equals("")) {
				size += rw.b(3, c);
			}
			return size;
		}

		@Override
		public sd b(rv input) throws sc, UnsupportedEncodingException {
			return a(input);
		}

		@Override
		public boolean equals(Object o) {
			boolean z = true;
			if (o == this) {
				return true;
			}
			if (!(o instanceof b)) {
				return false;
			}
			b oo = (b) o;
			if (a != oo.a) {
				return false;
			}
			if (b == null) {
				if (oo.b != null) {
					return false;
				}
			} else if (!b.equals(oo.b)) {
				return false;
			}
			if (c == null) {
				if (oo.c != null) {
					return false;
				}
			} else if (!c.equals(oo.c)) {
				return false;
			}
			// Same m rule as c.equals, written out with the local flag z.
			if (m != null && !m.b()) {
				return m.equals(oo.m);
			}
			if (oo.m != null && !oo.m.b()) {
				z = false;
			}
			return z;
		}

		@Override
		public int hashCode() {
			int result = getClass().getName().hashCode() + 527;
			result = result * 31 + a;
			result = result * 31 + (b == null ? 0 : b.hashCode());
			result = result * 31 + (c == null ? 0 : c.hashCode());
			result = result * 31 + (m != null && !m.b() ? m.hashCode() : 0);
			return result;
		}
	}

	/**
	 * Holds two strings (fields 1 and 2); d keeps a repeated list of these as its field 3.
	 */
	public final class e extends rx<e> {
		/**
		 * Shared zero-length array that a() returns as the default value of d.h.
		 */
		private static volatile e[] c;
		public String a;
		public String b;

		/**
		 * Creates the empty array on first use. The second null check inside the lock on sb.a
		 * stops two threads from each storing their own array, and the volatile field lets later
		 * readers see the stored one.
		 */
		public static e[] a() {
			if (c == null) {
				synchronized (sb.a) {
					if (c == null) {
						c = new e[0];
					}
				}
			}
			return c;
		}

		/**
		 * The reset method is named c() here because the static a() already uses the no-argument
		 * signature a().
		 */
		public e() {
			c();
		}

		public e a(rv input) throws sc, UnsupportedEncodingException {
			while (true) {
				int tag = input.a();
				switch (tag) {
					case 0:
						return this;
					case 10:
						a = input.g();
						break;
					case 18:
						b = input.g();
						break;
					default:
						if (!a(input, tag)) {
							return this;
						}
						break;
				}
			}
		}

		@Override
		public void a(rw output) throws rw.a {
			// a and b must be non-null here, as c() leaves them.
			if (!a.equals("")) {
				output.a(1, a);
			}
			if (!b.equals("")) {
				output.a(2, b);
			}
			super.a(output);
		}

		@Override
		protected int b() {
			int size = super.b();
			if (!a.equals("")) {
				size += rw.b(1, a);
			}
			if (!b.equals("")) {
				size += rw.b(2, b);
			}
			return size;
		}

		@Override
		public sd b(rv input) throws sc, UnsupportedEncodingException {
			return a(input);
		}

		public e c() {
			a = "";
			b = "";
			m = null;
			A = -1;
			return this;
		}

		@Override
		public boolean equals(Object o) {
			boolean z = true;
			if (o == this) {
				return true;
			}
			if (!(o instanceof e)) {
				return false;
			}
			e oo = (e) o;
			if (a == null) {
				if (oo.a != null) {
					return false;
				}
			} else if (!a.equals(oo.a)) {
				return false;
			}
			if (b == null) {
				if (oo.b != null) {
					return false;
				}
			} else if (!b.equals(oo.b)) {
				return false;
			}
			if (m != null && !m.b()) {
				return m.equals(oo.m);
			}
			if (oo.m != null && !oo.m.b()) {
				z = false;
			}
			return z;
		}

		@Override
		public int hashCode() {
			int result = getClass().getName().hashCode() + 527;
			result = result * 31 + (a == null ? 0 : a.hashCode());
			result = result * 31 + (b == null ? 0 : b.hashCode());
			result = result * 31 + (m != null && !m.b() ? m.hashCode() : 0);
			return result;
		}
	}

	/**
	 * The outer message, with 19 declared fields numbered 1 to 3 and 6 to 21; it nests e (field
	 * 3), a (field 7), b (field 9) and c (field 16).
	 */
	final class d extends rx<d> {
		public long a;
		public long b;
		public long c;
		public String d;
		public int e_3;
		public int f;
		public boolean g;
		public e[] h;
		public b i;
		public byte[] j;
		public byte[] k;
		public byte[] l;
		public a n;
		public String o;
		public long p;
		public c q;
		public byte[] r;
		public int s;
		public int[] t;

		public d() {
			a();
		}

		public d a() {
			a = 0;
			b = 0;
			c = 0;
			d = "";
			e_3 = 0;
			f = 0;
			g = false;
			// h starts as the shared empty array from e.a(). Parsing field 3 always builds a new
			// array, so the shared one is never written into.
			h = e.a();
			this.i = null;
			j = sg.h;
			k = sg.h;
			l = sg.h;
			n = null;
			o = "";
			// p defaults to 180000, not 0. The writer and the sizer compare against the same
			// literal, so a change must be made in all three places.
			p = 180000;
			q = null;
			r = sg.h;
			s = 0;
			t = sg.a;
			m = null;
			A = -1;
			return this;
		}

		public d a(rv input) throws sc, UnsupportedEncodingException {
			while (true) {
				int tag = input.a();
				switch (tag) {
					case 0:
						return this;
					case 8:
						a = input.d();
						break;
					case 18:
						d = input.g();
						break;
					// Each e element is created fresh and filled through input.a before the next
					// repeated tag is stepped over; the last element follows the same rule as the
					// byte-array loops.
					case 26: {
						final int length = sg.b(input, 26);
						final int oldLength = (h == null) ? 0 : h.length;
						e[] newArray = new e[oldLength + length];
						if (oldLength != 0) {
							System.arraycopy(h, 0, newArray, 0, oldLength);
						}
						int i = oldLength;
						for (; i < newArray.length - 1; i++) {
							newArray[i] = new e();
							input.a(newArray[i]);
							input.a();
						}
						newArray[i] = new e();
						input.a(newArray[i]);
						h = newArray;
						break;
					}
					case 50:
						j = input.h();
						break;
					case 58:
						// A repeated occurrence of field 7, 9 or 16 is read into the existing
						// sub-message, not a new one, so the later values merge into the earlier
						// ones.
						if (n == null) {
							n = new a();
						}
						input.a(n);
						break;
					case 66:
						k = input.h();
						break;
					case 74:
						if (this.i == null) {
							this.i = new b();
						}
						input.a(this.i);
						break;
					case 80:
						g = input.f();
						break;
					case 88:
						e_3 = input.e();
						break;
					case 96:
						f = input.e();
						break;
					case 106:
						l = input.h();
						break;
					case 114:
						o = input.g();
						break;
					// Tag 120 is field 15 with wire type 0; p is read with input.i(), unlike the
					// other long fields, which use input.d().
					case 120:
						p = input.i();
						break;
					case 130:
						if (q == null) {
							q = new c();
						}
						input.a(q);
						break;
					case 136:
						b = input.d();
						break;
					case 146:
						r = input.h();
						break;
					// Tag 152 is field 19; only 0, 1 and 2 are stored in s, so a value of 3 leaves
					// s unchanged.
					case 152: {
						int value = input.e();
						// values outside the known range are ignored
						switch (value) {
							case 0:
							case 1:
							case 2:
								s = value;
								break;
						}
						break;
					}
					// Field 20 can arrive unpacked (tag 160, one tag per value) or packed (tag
					// 162, one length-delimited run); both forms append to t.
					case 160: {
						final int length2 = sg.b(input, 160);
						final int oldLength2 = (t == null) ? 0 : t.length;
						int[] newArray2 = new int[oldLength2 + length2];
						if (oldLength2 != 0) {
							System.arraycopy(t, 0, newArray2, 0, oldLength2);
						}
						int i = oldLength2;
						for (; i < newArray2.length - 1; i++) {
							newArray2[i] = input.e();
							input.a();
						}
						newArray2[i] = input.e();
						t = newArray2;
						break;
					}
					case 162: {
						// packed encoding: count the values first, then read them
						int limit = input.c(input.j());
						int arrayLength = 0;
						// The values are read twice, once only to count them and once into the
						// array, so the new array has exactly the right size. input.d(limit) runs
						// only after both passes, using the value that input.c returned at the
						// start.
						int startPos = input.p();
						while (input.n() > 0) {
							input.e();
							arrayLength++;
						}
						input.e(startPos);
						int oldLength2 = (t == null) ? 0 : t.length;
						int[] newArray2 = new int[oldLength2 + arrayLength];
						if (oldLength2 != 0) {
							System.arraycopy(t, 0, newArray2, 0, oldLength2);
						}
						// For example, two packed runs of 3 and 2 values give t a length of 5,
						// with the second run placed after the first.
						for (int i = oldLength2; i < newArray2.length; i++) {
							newArray2[i] = input.e();
						}
						t = newArray2;
						input.d(limit);
						break;
					}
					case 168:
						c = input.d();
						break;
					default:
						if (!a(input, tag)) {
							return this;
						}
						break;
				}
			}
		}

		@Override
		public void a(rw output) throws rw.a {
			if (a != 0) {
				output.a(1, a);
			}
			if (!d.equals("")) {
				output.a(2, d);
			}
			if (h != null && h.length > 0) {
				for (int i = 0; i < h.length; i++) {
					e element = h[i];
					if (element != null) {
						output.a(3, element);
					}
				}
			}
			if (!Arrays.equals(j, sg.h)) {
				output.a(6, j);
			}
			if (n != null) {
				output.a(7, n);
			}
			if (!Arrays.equals(k, sg.h)) {
				output.a(8, k);
			}
			if (this.i != null) {
				output.a(9, this.i);
			}
			if (g) {
				output.a(10, g);
			}
			if (e_3 != 0) {
				output.a(11, e_3);
			}
			if (f != 0) {
				output.a(12, f);
			}
			if (!Arrays.equals(l, sg.h)) {
				output.a(13, l);
			}
			if (!o.equals("")) {
				output.a(14, o);
			}
			// Field 15 is written only when p is not 180000, so a message set to exactly 180000
			// encodes the same as one where p was never set.
			if (p != 180000) {
				output.b(15, p);
			}
			if (q != null) {
				output.a(16, q);
			}
			if (b != 0) {
				output.a(17, b);
			}
			if (!Arrays.equals(r, sg.h)) {
				output.a(18, r);
			}
			if (s != 0) {
				output.a(19, s);
			}
			// t is always written unpacked, with one tag-160 entry per value, even when it was
			// read in packed form.
			if (t != null && t.length > 0) {
				for (int i = 0; i < t.length; i++) {
					output.a(20, t[i]);
				}
			}
			if (c != 0) {
				output.a(21, c);
			}
			super.a(output);
		}

		@Override
		protected int b() {
			int size = super.b();
			if (a != 0) {
				size += rw.c(1, a);
			}
			if (!d.equals("")) {
				size += rw.b(2, d);
			}
			if (h != null && h.length > 0) {
				for (int i = 0; i < h.length; i++) {
					e element = h[i];
					if (element != null) {
						size += rw.c(3, element);
					}
				}
			}
			if (!Arrays.equals(j, sg.h)) {
				size += rw.b(6, j);
			}
			if (n != null) {
				size += rw.c(7, n);
			}
			if (!Arrays.equals(k, sg.h)) {
				size += rw.b(8, k);
			}
			if (this.i != null) {
				size += rw.c(9, this.i);
			}
			if (g) {
				size += rw.b(10, g);
			}
			if (e_3 != 0) {
				size += rw.b(11, e_3);
			}
			if (f != 0) {
				size += rw.b(12, f);
			}
			if (!Arrays.equals(l, sg.h)) {
				size += rw.b(13, l);
			}
			if (!o.equals("")) {
				size += rw.b(14, o);
			}
			if (p != 180000) {
				size += rw.d(15, p);
			}
			if (q != null) {
				size += rw.c(16, q);
			}
			if (b != 0) {
				size += rw.c(17, b);
			}
			if (!Arrays.equals(r, sg.h)) {
				size += rw.b(18, r);
			}
			if (s != 0) {
				size += rw.b(19, s);
			}
			if (t != null && t.length > 0) {
				int dataSize = 0;
				for (int i = 0; i < t.length; i++) {
					dataSize += rw.b(t[i]);
				}
				size += dataSize;
				// Tag 160 (20 << 3) is above 127 and needs two varint bytes, which is why each
				// element adds 2.
				size += 2 * t.length;
			}
			if (c != 0) {
				size += rw.c(21, c);
			}
			return size;
		}

		@Override
		public sd b(rv input) throws sc, UnsupportedEncodingException {
			return a(input);
		}

		@Override
		public boolean equals(Object o) {
			if (o == this) {
				return true;
			}
			if (!(o instanceof d)) {
				return false;
			}
			d oo = (d) o;
			// The three long fields are compared first; the later checks follow field declaration
			// order.
			if (a != oo.a || b != oo.b || c != oo.c) {
				return false;
			}
			if (d == null) {
				if (oo.d != null) {
					return false;
				}
			} else if (!d.equals(oo.d)) {
				return false;
			}
			if (e_3 != oo.e_3 || f != oo.f || g != oo.g || !sb.a(h, oo.h)) {
				return false;
			}
			if (this.i == null) {
				if (oo.i != null) {
					return false;
				}
			} else if (!this.i.equals(oo.i)) {
				return false;
			}
			if (!Arrays.equals(j, oo.j) || !Arrays.equals(k, oo.k) || !Arrays.equals(l, oo.l)) {
				return false;
			}
			if (n == null) {
				if (oo.n != null) {
					return false;
				}
			} else if (!n.equals(oo.n)) {
				return false;
			}
			if (this.o == null) {
				if (oo.o != null) {
					return false;
				}
			} else if (!this.o.equals(oo.o)) {
				return false;
			}
			if (p != oo.p) {
				return false;
			}
			if (q == null) {
				if (oo.q != null) {
					return false;
				}
			} else if (!q.equals(oo.q)) {
				return false;
			}
			if (!Arrays.equals(r, oo.r) || s != oo.s || !sb.a(t, oo.t)) {
				return false;
			}
			if (m != null && !m.b()) {
				return m.equals(oo.m);
			}
			return oo.m == null || oo.m.b();
		}

		@Override
		public int hashCode() {
			int result = getClass().getName().hashCode() + 527;
			// Longs are folded as their high 32 bits xor their low 32 bits, as Long.hashCode does;
			// for example, a = 1L << 32 contributes 1.
			result = (result * 31) + ((int) (a ^ (a >>> 32)));
			result = (result * 31) + ((int) (b ^ (b >>> 32)));
			result = (result * 31) + ((int) (c ^ (c >>> 32)));
			result = (result * 31) + (d == null ? 0 : d.hashCode());
			result = (result * 31) + e_3;
			result = (result * 31) + f;
			result = (result * 31) + (g ? 1231 : 1237);
			result = (result * 31) + sb.a(h);
			result = (result * 31) + (this.i == null ? 0 : this.i.hashCode());
			result = (result * 31) + Arrays.hashCode(j);
			result = (result * 31) + Arrays.hashCode(k);
			result = (result * 31) + Arrays.hashCode(l);
			result = (result * 31) + (n == null ? 0 : n.hashCode());
			result = (result * 31) + (o == null ? 0 : o.hashCode());
			result = (result * 31) + ((int) (p ^ (p >>> 32)));
			result = (result * 31) + (q == null ? 0 : q.hashCode());
			result = (result * 31) + Arrays.hashCode(r);
			result = (result * 31) + s;
			result = (result * 31) + sb.a(t);
			result = (result * 31) + (m != null && !m.b() ? m.hashCode() : 0);
			return result;
		}
	}

	/**
	 * Holds two repeated string lists (fields 1 and 2), a repeated int list (field 3) and a
	 * repeated long list (field 4); d embeds it as field 7.
	 */
	public final class a extends rx<a> {
		public String[] a;
		public String[] b;
		public int[] c;
		public long[] d;

		public a() {
			a();
		}

		/**
		 * All four arrays reset to shared empty arrays from sg; parsing replaces them with new
		 * arrays rather than writing into them.
		 */
		public a a() {
			a = sg.f;
			b = sg.f;
			c = sg.a;
			d = sg.b;
			m = null;
			A = -1;
			return this;
		}

		public a a(rv input) throws sc, UnsupportedEncodingException {
			while (true) {
				int tag = input.a();
				switch (tag) {
					case 0:
						return this;
					// Fields 1 and 2 append strings; a null array counts as length 0, so the copy
					// step is skipped.
					case 10: {
						final int length = sg.b(input, 10);
						final int oldLength = (a == null) ? 0 : a.length;
						String[] newArray = new String[oldLength + length];
						if (oldLength != 0) {
							System.arraycopy(a, 0, newArray, 0, oldLength);
						}
						int i = oldLength;
						for (; i < newArray.length - 1; i++) {
							newArray[i] = input.g();
							input.a();
						}
						newArray[i] = input.g();
						a = newArray;
						break;
					}
					case 18: {
						final int length2 = sg.b(input, 18);
						final int oldLength2 = (b == null) ? 0 : b.length;
						String[] newArray2 = new String[oldLength2 + length2];
						if (oldLength2 != 0) {
							System.arraycopy(b, 0, newArray2, 0, oldLength2);
						}
						int i = oldLength2;
						for (; i < newArray2.length - 1; i++) {
							newArray2[i] = input.g();
							input.a();
						}
						newArray2[i] = input.g();
						b = newArray2;
						break;
					}
					// Fields 3 and 4 accept both unpacked tags (24 and 32) and packed tags (26 and
					// 34). Both forms append to the same array, so one message may mix them.
					case 24: {
						final int length3 = sg.b(input, 24);
						final int oldLength3 = (c == null) ? 0 : c.length;
						int[] newArray3 = new int[oldLength3 + length3];
						if (oldLength3 != 0) {
							System.arraycopy(c, 0, newArray3, 0, oldLength3);
						}
						int i = oldLength3;
						for (; i < newArray3.length - 1; i++) {
							newArray3[i] = input.e();
							input.a();
						}
						newArray3[i] = input.e();
						c = newArray3;
						break;
					}
					case 26: {
						// packed encoding: count the values first, then read them
						int limit = input.c(input.j());
						int arrayLength = 0;
						int startPos = input.p();
						while (input.n() > 0) {
							input.e();
							arrayLength++;
						}
						input.e(startPos);
						int oldLength3 = (c == null) ? 0 : c.length;
						int[] newArray3 = new int[oldLength3 + arrayLength];
						if (oldLength3 != 0) {
							System.arraycopy(c, 0, newArray3, 0, oldLength3);
						}
						for (int i = oldLength3; i < newArray3.length; i++) {
							newArray3[i] = input.e();
						}
						c = newArray3;
						input.d(limit);
						break;
					}
					case 32: {
						final int length4 = sg.b(input, 32);
						final int oldLength4 = (d == null) ? 0 : d.length;
						long[] newArray4 = new long[oldLength4 + length4];
						if (oldLength4 != 0) {
							System.arraycopy(d, 0, newArray4, 0, oldLength4);
						}
						int i = oldLength4;
						for (; i < newArray4.length - 1; i++) {
							newArray4[i] = input.d();
							input.a();
						}
						newArray4[i] = input.d();
						d = newArray4;
						break;
					}
					case 34: {
						// packed encoding: count the values first, then read them
						int limit2 = input.c(input.j());
						int arrayLength2 = 0;
						int startPos2 = input.p();
						while (input.n() > 0) {
							input.d();
							arrayLength2++;
						}
						input.e(startPos2);
						int oldLength4 = (d == null) ? 0 : d.length;
						long[] newArray4 = new long[oldLength4 + arrayLength2];
						if (oldLength4 != 0) {
							System.arraycopy(d, 0, newArray4, 0, oldLength4);
						}
						for (int i = oldLength4; i < newArray4.length; i++) {
							newArray4[i] = input.d();
						}
						d = newArray4;
						input.d(limit2);
						break;
					}
					default:
						if (!a(input, tag)) {
							return this;
						}
						break;
				}
			}
		}

		@Override
		public void a(rw output) throws rw.a {
			if (a != null && a.length > 0) {
				for (int i = 0; i < a.length; i++) {
					String element = a[i];
					if (element != null) {
						output.a(1, element);
					}
				}
			}
			if (b != null && b.length > 0) {
				for (int i = 0; i < b.length; i++) {
					String element = b[i];
					if (element != null) {
						output.a(2, element);
					}
				}
			}
			if (c != null && c.length > 0) {
				for (int i = 0; i < c.length; i++) {
					// Ints and longs are written unpacked, one tag per element.
					output.a(3, c[i]);
				}
			}
			if (d != null && d.length > 0) {
				for (int i = 0; i < d.length; i++) {
					output.a(4, d[i]);
				}
			}
			super.a(output);
		}

		@Override
		protected int b() {
			int size = super.b();
			if (a != null && a.length > 0) {
				int dataSize = 0;
				int arrayCount = 0;
				for (int i = 0; i < a.length; i++) {
					String element = a[i];
					if (element != null) {
						arrayCount++;
						dataSize += rw.b(element);
					}
				}
				size += dataSize;
				// Tags 10 and 18 are single-byte varints, so each non-null string adds one tag
				// byte; null strings are neither counted here nor written.
				size += 1 * arrayCount;
			}
			if (b != null && b.length > 0) {
				int dataSize = 0;
				int arrayCount = 0;
				for (int i = 0; i < b.length; i++) {
					String element = b[i];
					if (element != null) {
						arrayCount++;
						dataSize += rw.b(element);
					}
				}
				size += dataSize;
				size += 1 * arrayCount;
			}
			if (c != null && c.length > 0) {
				int dataSize = 0;
				for (int i = 0; i < c.length; i++) {
					dataSize += rw.b(c[i]);
				}
				size += dataSize;
				// Tags 24 and 32 are below 128 as well, so each primitive element adds one tag
				// byte; primitive arrays cannot hold nulls, so every element is counted.
				size += 1 * c.length;
			}
			if (d != null && d.length > 0) {
				int dataSize = 0;
				for (int i = 0; i < d.length; i++) {
					dataSize += rw.c(d[i]);
				}
				size += dataSize;
				size += 1 * d.length;
			}
			return size;
		}

		@Override
		public sd b(rv input) throws sc, UnsupportedEncodingException {
			return a(input);
		}

		@Override
		public boolean equals(Object o) {
			if (o == this) {
				return true;
			}
			if (!(o instanceof a)) {
				return false;
			}
			a oo = (a) o;
			// Every repeated field goes through sb.a, and m follows the same rule as in c.equals.
			if (!sb.a(a, oo.a) || !sb.a(b, oo.b) || !sb.a(c, oo.c) || !sb.a(d, oo.d)) {
				return false;
			}
			if (m != null && !m.b()) {
				return m.equals(oo.m);
			}
			return oo.m == null || oo.m.b();
		}

		@Override
		public int hashCode() {
			int result = getClass().getName().hashCode() + 527;
			result = (result * 31) + sb.a(a);
			result = (result * 31) + sb.a(b);
			result = (result * 31) + sb.a(c);
			result = (result * 31) + sb.a(d);
			result = (result * 31) + (m != null && !m.b() ? m.hashCode() : 0);
			return result;
		}
	}
}
