package com.google.android.gms.common;

import bytes.ByteArrayBase;
import bytes.ByteEncoder;

final class eh extends ByteArrayBase {
	
	eh(final byte[] empty) {
		super(empty);
	}

	@Override
	protected byte[] compute() {
		return ByteEncoder.encode("");
	}
}
