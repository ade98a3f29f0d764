/*
 * Defers building an identifier from a fixed int: get() wraps the captured id in one of three
 * identifier types chosen by the selector, making a new call each time. Any selector other than 0
 * and 1 yields a ProjectId.
 */
package com.privonor.android.mobile;

import java.util.function.Supplier;

public final class IdSupplier implements Supplier {
   // Picks which id type get() builds.
   public final int selector;
   public final int id;

   public IdSupplier(int id, int selector) {
      this.selector = selector;
      this.id = id;
   }

   public final Object get() {
      Object result;
      switch(this.selector) {
         case 0:
            result = new OAuth2ClientId(this.id);
            break;
         case 1:
            result = PositiveInteger.ofValue(this.id);
            break;
         default:
            result = ProjectId.fromValue(this.id);
      }

      return result;
   }
}
