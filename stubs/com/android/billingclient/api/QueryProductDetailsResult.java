// Stand-in for Google Play Billing (com.android.billingclient, not served on Maven Central): billing is not
// rebuilt. A client never connects: set-up answers BILLING_UNAVAILABLE, so no Google Play purchase is made.
package com.android.billingclient.api;

import java.util.List;

public final class QueryProductDetailsResult {
    private final List<ProductDetails> productDetailsList;

    private QueryProductDetailsResult(List<ProductDetails> productDetailsList) {
        this.productDetailsList = productDetailsList;
    }

    public List<ProductDetails> getProductDetailsList() {
        return productDetailsList;
    }
}
