/*
 * Reports the outcome of a deferred consume for one captured PrivonorEvent. Kind 0 passes an Error
 * to PrivonorEventManager.onDeferredConsumeFailed. Any other kind passes a Unit to
 * onDeferredConsumeSucceeded, so two instances can act as the failure and success callbacks of one
 * event.
 */
package com.privonor.android.mobile;

import java.util.function.Consumer;

public final class PrivonorEventHandler implements Consumer {
    public final int kind;
    public final PrivonorEvent event;

    public PrivonorEventHandler(int kind, PrivonorEvent event) {
        this.kind = kind;
        this.event = event;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0:
                PrivonorEventManager.onDeferredConsumeFailed(this.event, (Error) value);
                return;
            default:
                PrivonorEventManager.onDeferredConsumeSucceeded(this.event, (Unit) value);
                return;
        }
    }
}
