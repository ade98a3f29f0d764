/*
 * Captures one CompletableFuture and passes it, together with a single callback value, to one of
 * several completion helpers chosen by kind. accept casts the value to what that helper expects,
 * usually an Error, BillingResult, Either or Throwable. The same future is shared by every call on
 * the instance, so a later accept reaches a future that an earlier call may already have
 * completed.
 */
package com.privonor.android.mobile;

import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

public final class FutureCompletingConsumer implements Consumer {
    public final CompletableFuture future;
    // Selects which completion handler accept forwards to.
    public final int kind;

    public FutureCompletingConsumer(CompletableFuture future, int kind) {
        this.kind = kind;
        this.future = future;
    }

    @Override
    public final void accept(Object object) {
        // A local copy of the final field, used only by the cases that pass the future next to an
        // Error.
        CompletableFuture f;
        switch (this.kind) {
            case 0:
                AsyncRetryScheduler.failAttempt(this.future, (Throwable) object);
                return;
            case 1:
                AsyncRetryScheduler.completeWithValue(this.future, object);
                return;
            case 2:
                f = this.future;
                BillingClientImplPrivonor.completeFutureWithError(f, (Error) object);
                return;
            case 3:
                BillingClientImplPrivonor.completeFutureWithEither(this.future, (Either) object);
                return;
            case 4:
                f = this.future;
                BillingClientImplPrivonor.completeWithError(f, (Error) object);
                return;
            case 5:
                BillingClientImplPrivonor.completeWithResult(this.future, (BillingResult) object);
                return;
            case 6:
                BillingClientImplPrivonor.completeWithPurchasesResult(this.future, (BillingResult) object);
                return;
            case 7:
                BillingClientImplPrivonorTokenFlowListener.completeInvoiceQueryFailure(this.future, (BillingResult) object);
                return;
            case 8:
                PaymentFlowProxyHandler.completeWithResult(this.future, (Either) object);
                return;
            case 9:
                // Kinds 9 through 13 pass the error first and the future second, the reverse of
                // kinds 0 to 8 and 14, to match those helpers' parameter order.
                f = this.future;
                GooglePlayBillingClientReflector.completeWithError((Error) object, f);
                return;
            case 10:
                f = this.future;
                IntegrationUtilsGoogle.completeWithError((Error) object, f);
                return;
            case 11:
                f = this.future;
                IntegrationUtilsGoogle.completeWithErrorPair((Error) object, f);
                return;
            case 12:
                f = this.future;
                WebUtils.completeWithError((Error) object, f);
                return;
            case 13:
                f = this.future;
                OpenUrlProxyListener.failFuture((Error) object, f);
                return;
            case 14:
                f = this.future;
                PrivonorEventManager.failFuture(f, (Error) object);
                return;
            // Any unmatched kind completes the future directly with the value cast to Either;
            // CompletableFuture.complete returns false if the future was already done, and that
            // result is dropped here.
            default:
                this.future.complete((Either) object);
                return;
        }
    }
}
