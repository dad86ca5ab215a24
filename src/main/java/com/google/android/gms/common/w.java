/*
 * Extends i.bc by passing the byte array to the parent constructor and returning i.a.a's result
 * from b().
 */
package com.google.android.gms.common;

final class w extends i.bc {
	w(byte[] bArr) {
		super(bArr);
	}

	@Override // i.bc
	protected final byte[] b() {
		return i.a.a("");
	}
}
