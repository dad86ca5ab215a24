/*
 * Subclasses i.bc, passing its byte array to the superclass; b() returns whatever i.a.a yields.
 */
package com.google.android.gms.common;

final class hj extends i.bc {

   hj(byte[] bytes) {
      super(bytes);
   }

   @Override
   protected final byte[] b() {
      return i.a.a("");
   }
}
