/*
 * Defers work on a captured TokenValue: get() with selector 0 returns the helper's result for the
 * value, and any other selector parses it as a JWT, repeating the parse on every call.
 */
package com.privonor.android.mobile;

import java.util.function.Supplier;

public final class TokenValueSupplier implements Supplier {
   // Picks which helper get() forwards to.
   public final int selector;
   public final TokenValue value;

   public TokenValueSupplier(TokenValue value, int selector) {
      this.selector = selector;
      this.value = value;
   }

   public final Object get() {
      Object result;
      switch(this.selector) {
         case 0:
            result = AuthUtilsPrivonor.returnValue(this.value);
            break;
         default:
            result = TokenValue.parseJwt(this.value);
      }

      return result;
   }
}
