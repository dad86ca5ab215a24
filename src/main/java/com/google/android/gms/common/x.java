/*
 * Same shape as w: extends i.bc, passes the bytes to the parent, and b() returns i.a.a's result.
 */
package com.google.android.gms.common;

final class x extends i.bc {
	x(byte[] bArr) {
		super(bArr);
	}

	@Override // i.bc
	protected final byte[] b() {
		return i.a.a("");
	}
}
