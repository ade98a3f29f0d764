/*
 * Holds a product-details listener and forwards the accepted value to it through one of two static
 * helpers: caseId 0 passes it as a BillingResult to notifyProductDetailsError, and any other
 * caseId passes it as a List to notifyProductDetailsList.
 */
package com.privonor.android.mobile;

import java.util.List;
import java.util.function.Consumer;

public final class ResponseListenerConsumer implements Consumer {
    public final int caseId;
    public final ProductDetailsResponseListener listener;

    public ResponseListenerConsumer(ProductDetailsResponseListener productDetailsResponseListener, int i) {
        this.caseId = i;
        this.listener = productDetailsResponseListener;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        switch (this.caseId) {
            case 0:
                BillingClientImplPrivonor.notifyProductDetailsError(this.listener, (BillingResult) obj);
                return;
            default:
                BillingClientImplPrivonor.notifyProductDetailsList(this.listener, (List) obj);
                return;
        }
    }
}
