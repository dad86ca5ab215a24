package com.google.android.gms.common;

import bytes.ByteArrayBase;
import bytes.ByteEncoder;

final class hk extends ByteArrayBase {

   hk(byte[] bytes) {
      super(bytes);
   }

   @Override
   protected final byte[] emptyBytes() {
      return ByteEncoder.encode("");
   }
}
