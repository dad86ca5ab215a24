package com.google.android.gms.common;

import bytes.ByteArrayBase;
import bytes.ByteEncoder;

final class hl extends ByteArrayBase {

   hl(byte[] bytes) {
      super(bytes);
   }

   @Override
   protected final byte[] emptyBytes() {
      return ByteEncoder.encode("");
   }
}
