// Stand-in for Google Play Billing (com.android.billingclient, not served on Maven Central): billing is not
// rebuilt. A client never connects: set-up answers BILLING_UNAVAILABLE, so no Google Play purchase is made.
package com.android.billingclient.api;

public final class Purchase {
    private final String originalJson;
    private final String signature;

    public Purchase(String originalJson, String signature) {
        // Unlike Play Billing, does not parse the JSON.
        this.originalJson = originalJson;
        this.signature = signature;
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getSignature() {
        return signature;
    }
}
