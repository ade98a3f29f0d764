/*
 * Supplies a ToLongFunction that reads one long from its input. Kind 0 reads an invoice's
 * getInvoiceId, and any other kind reads an EventQueryPeriod's getPeriodMillis.
 */
package com.privonor.android.mobile;

import java.util.function.ToLongFunction;

public final class LongExtractor implements ToLongFunction {

    // Selects which value applyAsLong() reads.
    public final int kind;

    /**
     * Kind is the only state, so one instance always reads the same value and can be reused.
     */
    public LongExtractor(int kind) {
        this.kind = kind;
    }

    @Override
    public final long applyAsLong(Object obj) {
        switch (this.kind) {
            case 0:
                return ((Server.OrderStatusInfo.Invoice) obj).getInvoiceId();
            default:
                return ((EventQueryPeriod) obj).getPeriodMillis();
        }
    }
}
