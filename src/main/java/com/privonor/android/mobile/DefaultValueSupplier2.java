/*
 * Puts many argument-free factories behind one Supplier, chosen by the mode fixed at construction.
 * The class can then stand in wherever a default or fallback value is needed in optional and
 * either chains. get() calls the selected static method on every invocation and caches nothing.
 * Modes 0 to 28 each map to their own method. Any other value, including negatives, yields the
 * default custom Trusted Web Activity image reference.
 */
package com.privonor.android.mobile;

import java.util.function.Supplier;

public final class DefaultValueSupplier2 implements Supplier {
    public final int mode;

    /**
     * The mode is final, so one instance always produces the same kind of value.
     */
    public DefaultValueSupplier2(int i) {
        this.mode = i;
    }

    @Override
    public final Object get() {
        // Modes 11 to 15 all go to ActivityUtils and 22 to 28 to the payments configuration
        // helpers. A new mode needs its own case before default, because default catches every
        // number that is not listed.
        switch (this.mode) {
            case 0:
                return InventoryApi.TimeLimitedItem.missingSkuError();
            case 1:
                return InventoryApi.VirtualBalanceItem.missingSkuError();
            case 2:
                return JWTCache.invalidTokenError();
            case 3:
                return OptionalUtils.getFalse();
            case 4:
                return PaymentFlowRegistry.hasNonTaggedActivePayment();
            case 5:
                return Server.socialTokenCodeInvalidErrorImpl();
            case 6:
                return StoreApi.CreateOrderResult.supplyDefault();
            case 7:
                return StoreApi.CreateOrderResult.supplyFallback();
            case 8:
                return StoreApi.VirtualItem.supplyDefault();
            case 9:
                return WebUtils.supplyDefault();
            case 10:
                return PrivonorPurchaseManager.buildMissingUserIdError();
            case 11:
                return ActivityUtils.getDefaultTrustedWebActivityImage();
            case 12:
                return ActivityUtils.getNullActivityType();
            case 13:
                return ActivityUtils.getWebViewActivityType();
            case 14:
                return ActivityUtils.getCustomTabsActivityType();
            case 15:
                return ActivityUtils.getSquareImageRef();
            case 16:
                return AsyncRetryScheduler.Failure.Terminated.supplyDefault();
            case 17:
                return AsyncRetryScheduler.Action.forTryAgain();
            case 18:
                return LocaleInfo.getDefault();
            case 19:
                return RetryProfile.getDefault();
            case 20:
                return Either.rightUnit();
            case 21:
                return BillingFlowParams.Builder.newEmptyListException();
            case 22:
                return ConfigWithoutIntegration.Payments.supplyDefault();
            case 23:
                return ConfigWithoutIntegration.Payments.Activity.supplyDefault();
            case 24:
                return ConfigWithoutIntegration.Payments.Activity.supplyFallback();
            case 25:
                return ConfigWithoutIntegration.Payments.Activity.supplyEmpty();
            case 26:
                return ConfigWithoutIntegration.Payments.Activity.supplyInitial();
            case 27:
                return ConfigWithoutIntegration.Payments.Activity.supplyBase();
            case 28:
                return ConfigWithoutIntegration.Payments.Activity.supplyPreset();
            // Reached for mode 29 and any unlisted value such as 40 or -1, which all return this
            // image reference rather than failing.
            default:
                return CustomTrustedWebActivityImageRef.getDefault();
        }
    }
}
