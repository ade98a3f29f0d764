/*
 * Pairs a target object with a long and delays a call on them: selector 0 builds a timeout profile
 * and 1 a tick-count profile from an EventQueryPeriod; any other value builds a billing-flow
 * result from an OrderInfo.
 */
package com.privonor.android.mobile;

import java.util.function.Supplier;

public final class PeriodQuerySupplier implements Supplier {
    public final int selector;
    public final Object target;
    public final long value;

    @Override
    public final Object get() {
        switch (this.selector) {
            case 0: {
                return EventQueryProfile.ofTimeout((EventQueryPeriod) this.target, this.value);
            }
            case 1: {
                return EventQueryProfile.ofTickCount((EventQueryPeriod) this.target, this.value);
            }
            default: {
                return BillingClientImplPrivonor.accessToBillingFlowResult((OrderInfo) this.target, this.value);
            }
        }
    }

    public PeriodQuerySupplier(final Object target, final long value, final int selector) {
        this.selector = selector;
        this.target = target;
        this.value = value;
    }
}
