/*
 * Wraps a captured Consumer in eight forwarding variants. accept() casts the incoming value to the
 * type the chosen helper expects and passes the captured consumer and that value to it. Whether
 * and when the captured consumer actually runs is decided by the helper, because this class only
 * routes.
 */
package com.privonor.android.mobile;

import java.util.Optional;
import java.util.function.Consumer;

public final class ForwardingConsumer implements Consumer {
   // Picks which helper accept() forwards to.
   public final int selector;
   public final Consumer consumer;

   public ForwardingConsumer(Consumer consumer, int selector) {
      this.selector = selector;
      this.consumer = consumer;
   }

   public final void accept(Object value) {
      // Selectors 0 to 6 each have their own branch, and any other value goes to the start-result
      // handler.
      switch(this.selector) {
         case 0:
            FutureUtils.ifRightValue(this.consumer, (Either)value);
            break;
         case 1:
            FutureUtils.ifLeftValue(this.consumer, (Either)value);
            break;
         case 2:
            WebUtils.scheduleResult(this.consumer, (Optional)value);
            break;
         case 3:
            WebUtils.scheduleError(this.consumer, (Error)value);
            break;
         case 4:
            LoginUtils.deliverResultOnMainThread(this.consumer, (Either)value);
            break;
         case 5:
            LoginUtils.deliverResultOnMainThreadLater(this.consumer, (Either)value);
            break;
         case 6:
            LoginPrivonorWidget.dispatchRefreshResult(this.consumer, (Either)value);
            break;
         default:
            LoginPrivonorWidget.acceptStartResult(this.consumer, (Either)value);
      }

   }
}
