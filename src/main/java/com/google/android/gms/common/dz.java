/*
 * Passes its byte array to the parent constructor and supplies b() from i.a.a.
 */
package com.google.android.gms.common;

final class dz extends i.bc {

	dz(byte[] paramArrayOfByte) {
		super(paramArrayOfByte);
	}

	@Override
	protected byte[] b() {
		return i.a.a("");
	}

}
