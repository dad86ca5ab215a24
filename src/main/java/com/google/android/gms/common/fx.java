package com.google.android.gms.common;

import util.ByteArrayBase;
import util.ByteEncoder;

final class fx extends ByteArrayBase {
   fx(byte[] bytes) {
      super(bytes);
   }

   @Override
   protected final byte[] encodeEmpty() {
      return ByteEncoder.encode("");
   }
}
