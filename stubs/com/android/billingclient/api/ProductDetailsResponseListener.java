// Stand-in for Google Play Billing (com.android.billingclient, not served on Maven Central): billing is not
// rebuilt. A client never connects: set-up answers BILLING_UNAVAILABLE, so no Google Play purchase is made.
package com.android.billingclient.api;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, QueryProductDetailsResult productDetailsResult);
}
