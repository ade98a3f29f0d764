/*
 * Defers one of four helpers applied to a captured Optional, with get() returning whatever the
 * chosen helper builds from that same Optional on each call. Selectors 0 and 1 go to two hashing
 * helpers, 2 to the paged fetcher's finished future, and any other value to the inventory item
 * conversion.
 */
package com.privonor.android.mobile;

import java.util.Optional;
import java.util.function.Supplier;

public final class OptionalSupplier implements Supplier {
   // Picks which helper get() forwards to.
   public final int selector;
   public final Optional optional;

   public OptionalSupplier(Optional optional, int selector) {
      this.selector = selector;
      this.optional = optional;
   }

   public final Object get() {
      Object result;
      switch(this.selector) {
         case 0:
            result = HashUtils.optionalIdentity(this.optional);
            break;
         case 1:
            result = HashUtils.optionalSelf(this.optional);
            break;
         case 2:
            result = PagedFetcher.finishedFuture(this.optional);
            break;
         default:
            result = PrivonorPurchaseManagerInventory.optionalToItems(this.optional);
      }

      return result;
   }
}
