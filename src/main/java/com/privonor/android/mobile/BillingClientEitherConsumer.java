/*
 * Lets a BillingClientImplPrivonor receive asynchronous results as a Consumer, routing each
 * accepted value to one of its instance methods according to kind. Kinds 0 and 1 expect an Either,
 * passed to foldAuthenticateEither or drainPendingPurchasesQueries. Any other kind expects a List
 * for scheduleListUpdate.
 */
package com.privonor.android.mobile;

import java.util.List;
import java.util.function.Consumer;

public final class BillingClientEitherConsumer implements Consumer {
    public final int kind;
    public final BillingClientImplPrivonor privonor;

    public BillingClientEitherConsumer(BillingClientImplPrivonor privonor, int kind) {
        this.kind = kind;
        this.privonor = privonor;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0:
                this.privonor.foldAuthenticateEither((Either) value);
                return;
            case 1:
                this.privonor.drainPendingPurchasesQueries((Either) value
                );
                return;
            default:
                this.privonor.scheduleListUpdate((List) value);
                return;
        }
    }
}
