package com.google.android.gms.common;

import bytes.ByteArrayBase;
import bytes.ByteEncoder;

final class ef extends ByteArrayBase {
	
	ef(final byte[] default_value) {
		super(default_value);
	}

	@Override
	protected byte[] compute() {
		return ByteEncoder.encode("");
	}
}
