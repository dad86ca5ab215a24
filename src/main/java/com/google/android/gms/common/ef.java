/*
 * Passes its byte array unchanged to the i.bc constructor and overrides b() to return i.a.a
 * applied to an empty literal.
 */
package com.google.android.gms.common;

final class ef extends i.bc {
	
	ef(final byte[] default_value) {
		super(default_value);
	}

	@Override
	protected byte[] b() {
		return i.a.a("");
	}
}
