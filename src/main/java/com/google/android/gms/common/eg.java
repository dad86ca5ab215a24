package com.google.android.gms.common;

import bytes.ByteArrayBase;
import bytes.ByteEncoder;

final class eg extends ByteArrayBase {
	
	eg(final byte[] fallback) {
		super(fallback);
	}

	@Override
	protected byte[] compute() {
		return ByteEncoder.encode("");
	}
}
