/*
 * Defers a billing-result logging call as a Runnable: the constructor captures a result and a
 * selector, and run() later passes that result to one of two static logging methods.
 */
package com.privonor.android.mobile;

public final class BillingResultRunnable implements Runnable {
   // Picks which handler run() forwards to.
   public final int selector;
   public final BillingResult result;

   public BillingResultRunnable(BillingResult result, int selector) {
      this.selector = selector;
      this.result = result;
   }

   public final void run() {
      // Only selector 0 reaches the billing-result log; any other value, negatives included, goes
      // to the consume-error log.
      switch(this.selector) {
         case 0:
            BillingClientImplPrivonor.logBillingResultError(this.result);
            break;
         default:
            BillingClientImplPrivonor.logConsumeError(this.result);
      }

   }
}
