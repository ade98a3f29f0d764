/*
 * Binds a Long key to a one-argument mapping: apply() passes the captured key and its input either
 * to the invoice-status logger (selector 0, invoice input) or to the create-order result factory
 * (any other selector, String input).
 */
package com.privonor.android.mobile;

import java.util.function.Function;

public final class LongKeyedFunction implements Function {
   // Picks which mapping apply() forwards to.
   public final int selector;
   /**
    * Boxed, so a null key is stored and passed on as is.
    */
   public final Long key;

   public LongKeyedFunction(Long key, int selector) {
      this.selector = selector;
      this.key = key;
   }

   public final Object apply(Object input) {
      Object result;
      switch(this.selector) {
         case 0:
            result = BillingClientImplPrivonor.logReceivedInvoiceStatus(this.key, (Server.OrderStatusInfo.Invoice)input);
            break;
         default:
            result = StoreApi.CreateOrderResult.create(this.key, (String)input);
      }

      return result;
   }
}
