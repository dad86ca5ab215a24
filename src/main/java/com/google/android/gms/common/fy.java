package com.google.android.gms.common;

import util.ByteArrayBase;
import util.ByteEncoder;

final class fy extends ByteArrayBase {
   fy(byte[] bytes) {
      super(bytes);
   }

   @Override
   protected final byte[] encodeEmpty() {
      return ByteEncoder.encode("");
   }
}
