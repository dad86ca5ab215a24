package com.google.android.gms.common;

import util.ByteArrayBase;
import util.ByteEncoder;

final class fz extends ByteArrayBase {
   fz(byte[] bytes) {
      super(bytes);
   }

   @Override
   protected final byte[] encodeEmpty() {
      return ByteEncoder.encode("");
   }
}
