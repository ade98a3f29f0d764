/*
 * Passes a received Error, along with the captured text, Optional and downstream Consumer, to one
 * of two BillingClientImplPrivonor handlers. When caseIndex is 0, a launch error is reported. Any
 * other index runs the payment-flow-cancelled handler.
 */
package com.privonor.android.mobile;

import java.util.Optional;
import java.util.function.Consumer;

public final class ErrorHandlerConsumer implements Consumer {
    public final String text;
    public final Optional optional;
    /**
     * The downstream consumer is handed to the chosen handler rather than invoked here.
     */
    public final Consumer consumer;
    public final int caseIndex;

    public ErrorHandlerConsumer(String text, Optional optional, Consumer consumer, int caseIndex) {
        this.caseIndex = caseIndex;
        this.text = text;
        this.optional = optional;
        this.consumer = consumer;
    }

    @Override
    public void accept(Object arg) {
        switch (caseIndex) {
            case 0:
                BillingClientImplPrivonor.reportLaunchError(text, optional, consumer, (Error) arg);
                break;
            default:
                BillingClientImplPrivonor.onPaymentFlowCancelled(text, optional, consumer, (Error) arg);
                break;
        }
    }
}
