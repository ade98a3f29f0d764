package com.privonor.android.mobile;

import java.util.function.Supplier;

/**
 * Passes the captured target and int to a helper on every get() call.
 */
public final class RetryScheduleSupplier implements Supplier {
   // Picks which helper get() forwards to.
   public final int selector;
   public final Object target;
   public final int delay;

   public RetryScheduleSupplier(Object target, int delay, int selector) {
      this.selector = selector;
      this.target = target;
      this.delay = delay;
   }

   public final Object get() {
      Object result;
      // The cast on target depends on the selector. Selector 0 needs an PrivonorEventManager, and
      // every other selector needs a Constant retry policy.
      switch(this.selector) {
         case 0:
            result = ((PrivonorEventManager)this.target).markConsumedAsync(this.delay);
            break;
         default:
            result = AsyncRetryScheduler.RetryPolicy.Constant.withAttemptIndex((AsyncRetryScheduler.RetryPolicy.Constant)this.target, this.delay);
      }

      return result;
   }
}
