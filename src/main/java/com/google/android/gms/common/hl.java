/*
 * Subclasses i.bc, passing its byte array to the superclass; b() returns whatever i.a.a yields.
 */
package com.google.android.gms.common;

final class hl extends i.bc {

   hl(byte[] bytes) {
      super(bytes);
   }

   @Override
   protected final byte[] b() {
      return i.a.a("");
   }
}
