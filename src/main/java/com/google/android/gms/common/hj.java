package com.google.android.gms.common;

import bytes.ByteArrayBase;
import bytes.ByteEncoder;

final class hj extends ByteArrayBase {

   hj(byte[] bytes) {
      super(bytes);
   }

   @Override
   protected final byte[] emptyBytes() {
      return ByteEncoder.encode("");
   }
}
