/*
 * Captures an order, a bundle content resolver, a thread pool and a boolean flag so order-status
 * handling can run as a Function over the next stage's result. caseId 0 handles a server Invoice,
 * and any other caseId resolves an Either.
 */
package com.privonor.android.mobile;

import java.util.function.Function;

public final class OrderInvoiceFunction implements Function {
    public final int caseId;

    public final OrderInfo orderInfo;

    public final PrivonorPurchaseManager.IBundleContentResolver bundleContentResolver;

    public final ThreadPool threadPool;

    public final boolean flag;

    public OrderInvoiceFunction(OrderInfo orderInfo, PrivonorPurchaseManager.IBundleContentResolver iBundleContentResolver, ThreadPool threadPool, boolean z, int i) {
        this.caseId = i;
        this.orderInfo = orderInfo;
        this.bundleContentResolver = iBundleContentResolver;
        this.threadPool = threadPool;
        this.flag = z;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Both branches forward the same four captured fields in the same order, so only the
        // expected type of obj differs between them.
        switch (this.caseId) {
            case 0:
                return BillingClientImplPrivonor.handleOrderStatus(this.orderInfo, this.bundleContentResolver, this.threadPool, this.flag, (Server.OrderStatusInfo.Invoice) obj);
            default:
                return BillingClientImplPrivonor.accessResolveOrderStatus(this.orderInfo, this.bundleContentResolver, this.threadPool, this.flag, (Either) obj);
        }
    }
}
