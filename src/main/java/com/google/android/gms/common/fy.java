/*
 * Hands the given bytes to the i.bc constructor and overrides b() to return what i.a.a gives back
 * for a fixed string literal.
 */
package com.google.android.gms.common;

final class fy extends i.bc {
   fy(byte[] bytes) {
      super(bytes);
   }

   @Override
   protected final byte[] b() {
      return i.a.a("");
   }
}
