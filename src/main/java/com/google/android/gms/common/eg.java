/*
 * Hands its constructor array straight to i.bc, and its b() returns whatever i.a.a gives for an
 * empty literal.
 */
package com.google.android.gms.common;

final class eg extends i.bc {
	
	eg(final byte[] fallback) {
		super(fallback);
	}

	@Override
	protected byte[] b() {
		return i.a.a("");
	}
}
