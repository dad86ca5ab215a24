/*
 * Forwards the given byte array to i.bc, and b() returns the result of i.a.a called with an empty
 * literal.
 */
package com.google.android.gms.common;

final class eh extends i.bc {
	
	eh(final byte[] empty) {
		super(empty);
	}

	@Override
	protected byte[] b() {
		return i.a.a("");
	}
}
