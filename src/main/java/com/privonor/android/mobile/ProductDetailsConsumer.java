/*
 * Lets BillingClientImplPrivonor hand a BillingResult or an Error, together with a
 * ProductDetailsResponseListener, to one of its static methods through a Consumer. Kind 0 expects
 * a BillingResult, and any other kind expects an Error.
 */
package com.privonor.android.mobile;

import java.util.function.Consumer;

public final class ProductDetailsConsumer implements Consumer {

    // Selects which call accept() makes.
    public final int kind;
    public final BillingClientImplPrivonor client;
    public final ProductDetailsResponseListener listener;

    public ProductDetailsConsumer(BillingClientImplPrivonor client, ProductDetailsResponseListener listener, int kind) {
        this.kind = kind;
        this.client = client;
        this.listener = listener;
    }

    @Override
    public final void accept(Object obj) {
        // The client goes first in both calls, and the listener is only passed along, never
        // invoked here.
        switch (this.kind) {
            case 0:
                BillingClientImplPrivonor.deliverProductDetailsFailure(this.client, this.listener, (BillingResult) obj);
                return;
            default:
                BillingClientImplPrivonor.failProductDetailsQuery(this.client, this.listener, (Error) obj);
                return;
        }
    }
}
