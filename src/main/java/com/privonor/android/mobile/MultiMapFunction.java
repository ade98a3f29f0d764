/*
 * A single Function type that covers about thirty small mappings, chosen by kind. These include
 * wrapping a Purchase, ProductDetails or List in a container, reading retry-profile overrides from
 * RetryPolicies, converting values to strings, and describing parts of the payments configuration.
 * The class holds no state but kind, and each case does its own cast, so an input of the wrong
 * type fails with ClassCastException only when apply runs.
 */
package com.privonor.android.mobile;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;
import java.util.function.Supplier;

public final class MultiMapFunction implements Function {
    public final int kind;

    public MultiMapFunction(int kind) {
        this.kind = kind;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                // Yields an immutable list that holds exactly one element.
                return Collections.singletonList((Purchase) obj);
            case 1:
                return ((RetryPolicies) obj).getConsumePurchasesRetryProfileOverride();
            case 2:
                return Maybe.of((Purchase) obj);
            case 3:
                // A null Long resolves to the Object overload of String.valueOf, which gives the
                // text "null" rather than throwing.
                return String.valueOf((Long) obj);
            case 4:
                return Maybe.of((ProductDetails) obj);
            case 5:
                return ((RetryPolicies) obj).getQueryProductsRetryProfileOverride();
            case 6:
                return ((RetryPolicies) obj).getCreateOrderRetryProfileOverride();
            case 7:
                return ConfigWithoutIntegration.Payments.Theme.sizeToString((Integer) obj);
            case 8:
                return ((ConfigWithoutIntegration.Payments.Theme.Style) obj).toString();
            case 9:
                return ((ConfigWithoutIntegration.Payments.CloseButton) obj).isVisible();
            case 10:
                // Runs the supplier at this point, so its work is repeated each time this function
                // is applied.
                return ((Supplier) obj).get();
            case 11:
                return ((ProductDetails.OneTimePurchaseOfferDetails) obj).getFormattedPrice();
            case 12:
                return ActivityUtils.convertTWAActivityToImage((ConfigWithoutIntegration.Payments.Activity.TrustedWebActivity) obj);
            case 13:
                return ((RetryPolicies) obj).getPendingOrderStatusQueryRetryProfileOverride();
            case 14:
                // Optional.of throws NullPointerException on a null list instead of returning an
                // empty Optional.
                return Optional.of((List) obj);
            case 15:
                return ((BillingFlowParams.ProductDetailsParams) obj).getProductDetails();
            case 16:
                return BillingFlowParams.ProductDetailsParams.Builder.getNonEmptyOfferToken((ProductDetails.OneTimePurchaseOfferDetails) obj);
            case 17:
                // trim removes leading and trailing characters at or below the space character, so
                // "  abc\n" becomes "abc".
                return ((String) obj).trim();
            case 18:
                // Copies into a list presized to the input, rejecting any null element with
                // NullPointerException, then wraps the copy as read-only. For example, [a, b]
                // yields an unmodifiable [a, b] that later changes to the input list do not
                // affect.
                Collection list = (List) obj;
                ArrayList arrayList = new ArrayList(list.size());
                for (Object element : list) {
                    Objects.requireNonNull(element);
                    arrayList.add(element);
                }
                return Collections.unmodifiableList(arrayList);
            case 19:
                return ((AsyncRetryScheduler.Failure) obj).toError();
            case 20:
                return ((LocaleInfo) obj).toString();
            case 21:
                return ((Uri) obj).toString();
            case 22:
                return ConfigWithoutIntegration.Payments.redirectConditionToString((Integer) obj);
            case 23:
                return ConfigWithoutIntegration.Payments.describeCloseButton((ConfigWithoutIntegration.Payments.CloseButton) obj);
            case 24:
                return ConfigWithoutIntegration.Payments.getActivityName((ConfigWithoutIntegration.Payments.Activity) obj);
            case 25:
                return ConfigWithoutIntegration.Payments.describeActivityOrientationLock((Integer) obj);
            case 26:
                return ConfigWithoutIntegration.Payments.quote((String) obj);
            case 27:
                return ConfigWithoutIntegration.Payments.describeDomainOverrideConfig((ConfigWithoutIntegration.Payments.DomainOverrideConfig) obj);
            case 28:
                return ConfigWithoutIntegration.Payments.Activity.forTrustedWebActivityWithImage((ConfigWithoutIntegration.Payments.Activity.TrustedWebActivity.Image) obj);
            // Every kind from 29 upward, and any negative kind, treats the input as a
            // TrustedWebActivity and describes it.
            default:
                return ConfigWithoutIntegration.Payments.Activity.describeTrustedWebActivity((ConfigWithoutIntegration.Payments.Activity.TrustedWebActivity) obj);
        }
    }
}
