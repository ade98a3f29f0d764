/*
 * Binds a decoded purchase token to one of two Function behaviours chosen by caseId: writing the
 * token into a given JSONObject, or combining it with a Long order id through applyOrderId.
 */
package com.privonor.android.mobile;

import java.util.function.Function;

import org.json.JSONObject;

public final class DecodedTokenFunction implements Function {
    public final int caseId;
    public final DecodedPurchaseTokenPrivonor token;

    public DecodedTokenFunction(DecodedPurchaseTokenPrivonor decodedPurchaseTokenPrivonor, int i) {
        this.caseId = i;
        this.token = decodedPurchaseTokenPrivonor;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int i = this.caseId;
        DecodedPurchaseTokenPrivonor decodedPurchaseTokenPrivonor = this.token;
        // caseId 0 selects the JSON branch; every other value, negatives included, goes to
        // applyOrderId and expects a Long argument.
        switch (i) {
            case 0:
                return decodedPurchaseTokenPrivonor.deflateInto((JSONObject) obj);
            default:
                return PrivonorPurchaseManagerEvents.applyOrderId(decodedPurchaseTokenPrivonor, (Long) obj);
        }
    }
}
