package com.privonor.android.mobile;

import java.util.function.Supplier;

/**
 * Pairs a target with a long; 0 builds a profile with a timeout, 1 one with a tick count, and any
 * other value a billing-flow result from an OrderInfo.
 */
public final class PeriodQuerySupplier implements Supplier {
    public final int selector;
    public final Object target;
    public final long value;

    @Override
    public final Object get() {
        switch (this.selector) {
            case 0: {
                final EventQueryPeriod eventQueryPeriod = (EventQueryPeriod) this.target;
                final long value = this.value;
                return EventQueryProfile.ofTimeout(eventQueryPeriod, value);
            }
            case 1: {
                final EventQueryPeriod eventQueryPeriod2 = (EventQueryPeriod) this.target;
                final long value2 = this.value;
                return EventQueryProfile.ofTickCount(eventQueryPeriod2, value2);
            }
            // Here target must be an OrderInfo, not an EventQueryPeriod as in the other two
            // branches.
            default: {
                final OrderInfo orderInfo = (OrderInfo) this.target;
                final long value3 = this.value;
                return BillingClientImplPrivonor.accessToBillingFlowResult(orderInfo, value3);
            }
        }
    }

    public PeriodQuerySupplier(final Object target, final long value, final int selector) {
        this.selector = selector;
        this.target = target;
        this.value = value;
    }
}
