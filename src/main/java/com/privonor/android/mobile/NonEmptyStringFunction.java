/*
 * Carries one NonEmptyString, and caseId chooses which of six helpers combines it with the
 * incoming value: resolving a bundle entry from a Map or an Either, three helpers that take a
 * BillingResult, or pairing it with a second NonEmptyString through LocaleInfo.pairOf.
 */
package com.privonor.android.mobile;

import java.util.Map;
import java.util.function.Function;

public final class NonEmptyStringFunction implements Function {
    public final int caseId;
    public final NonEmptyString string;

    public NonEmptyStringFunction(NonEmptyString nonEmptyString, int i) {
        this.caseId = i;
        this.string = nonEmptyString;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.caseId) {
            case 0:
                return BillingClientImplPrivonor.resolveBundleEntry(this.string, (Map) obj);
            case 1:
                return PaymentFlowProxyHandler.resolveBundleComposition(this.string, (Either) obj);
            case 2:
                return PaymentFlowProxyHandler.fallbackSingleProduct(this.string, (BillingResult) obj);
            case 3:
                return LocaleInfo.pairOf(this.string, (NonEmptyString) obj);
            case 4:
                return PrivonorPurchaseManagerInventory.emptyListOnPurchaseFailure(this.string, (BillingResult) obj);
            // Cases 4 and 5 differ only in the helper called; both get the captured string and a
            // BillingResult, and any caseId other than 0 to 4 takes this branch.
            default:
                return PrivonorPurchaseManagerInventory.emptyListOnInventoryFailure(this.string, (BillingResult) obj);
        }
    }
}
