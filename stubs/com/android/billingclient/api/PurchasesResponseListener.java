// Stand-in for Google Play Billing (com.android.billingclient, not served on Maven Central): billing is not
// rebuilt. A client never connects: set-up answers BILLING_UNAVAILABLE, so no Google Play purchase is made.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
