/*
 * Defers one of two factory calls on a captured long: get() with selector 0 builds the no-token
 * order-query error for that value, and any other selector builds an event query period, calling
 * the factory again on each get().
 */
package com.privonor.android.mobile;

import java.util.function.Supplier;

public final class LongValueSupplier implements Supplier {
   // Picks which factory get() forwards to.
   public final int selector;
   public final long value;

   public LongValueSupplier(long value, int selector) {
      this.selector = selector;
      this.value = value;
   }

   public final Object get() {
      Object result;
      switch(this.selector) {
         case 0:
            result = PrivonorStoreManager.noTokenOrderQueryError(this.value);
            break;
         default:
            result = EventQueryPeriod.create(this.value);
      }

      return result;
   }
}
