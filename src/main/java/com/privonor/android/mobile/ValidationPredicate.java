/*
 * A single Predicate type that stands in for thirty unrelated checks, chosen by kind. The checks
 * cover order statuses, invoices, JWT fields, external-transaction fields, strings, lists, errors,
 * billing results, percentages and expiry times. Most cases delegate to a static helper; the rest
 * call a method on the value itself or a standard library check. The class holds nothing but kind
 * and casts inside each case, so a wrong input type fails only when test runs.
 */
package com.privonor.android.mobile;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.regex.Matcher;

public final class ValidationPredicate implements Predicate {
    public final int kind;

    public ValidationPredicate(int kind) {
        this.kind = kind;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                return BillingClientImplPrivonor.isPaidOrDone((StoreApi.OrderStatus) obj);
            case 1:
                return BillingClientImplPrivonor.invokeIsDefinitiveInvoice((Server.OrderStatusInfo.Invoice) obj);
            case 2:
                return DecodedJWT.isSupportedSocialProvider((LoginUtils.SocialProvider) obj);
            case 3:
                return DecodedJWT.isExpirySet((Long) obj);
            case 4:
                return DecodedJWT.isSocialType((NonEmptyString) obj);
            case 5:
                return ExternalTransactionAddress.isNonEmpty((String) obj);
            case 6:
                return ExternalTransactionId.isValid((String) obj);
            case 7:
                return ExternalTransactionPrice.isValidCurrencyCode((String) obj);
            case 8:
                return MiscUtils.endsWithPunctuation((NonEmptyString) obj);
            case 9:
                return MiscUtils.notUtcZone((String) obj);
            case 10:
                return NonEmptyList.isNotEmptyList((List) obj);
            case 11:
                return NonEmptyString.notBlank((String) obj);
            case 12:
                return NonEmptyString.hasTextOrNull((String) obj);
            case 13:
                return StringUtils.isNonEmpty((String) obj);
            case 14:
                return Server.isNotBlankTextImpl((String) obj);
            case 15:
                return PrivonorPurchaseManagerInventory.isTimeLimitedItem((InventoryApi.VirtualItemType) obj);
            case 16:
                return PrivonorStoreManager.hasSupportedType((StoreApi.VirtualItem) obj);
            case 17:
                return ((ConfigWithoutIntegration.Payments.Activity) obj).isCustomTabs();
            case 18:
                // Passes for any non-null Error, and kinds 25 and 26 do the same for an Integer
                // and for any object. None of these dereference the value, so a null input yields
                // false instead of throwing.
                return Objects.nonNull((Error) obj);
            case 19:
                return BillingFlowParams.Builder.isProductListNonEmpty((List) obj);
            case 20:
                return BillingFlowParams.ProductDetailsParams.Builder.isOfferTokenNonEmpty((String) obj);
            case 21:
                // True for null or a zero-length string; a string of only spaces counts as not
                // empty here.
                return TextUtils.isEmpty((String) obj);
            case 22:
                // Kinds 22, 24, 27 and the default branch call a method on the value itself, so a
                // null input throws NullPointerException there.
                return ((Error) obj).isRecoverable();
            case 23:
                return DiscountDisplayInfo.isValidPercentage((Integer) obj);
            case 24:
                return ((BillingResult) obj).isRecoverable();
            case 25:
                return Objects.nonNull((Integer) obj);
            case 26:
                return Objects.nonNull(obj);
            case 27:
                // matches succeeds only if the whole input region matches, not just part of it,
                // and it updates the matcher's state.
                return ((Matcher) obj).matches();
            case 28:
                return ProductDetails.isValidAmount((BigDecimal) obj);
            default:
                return ((ExpiryTime) obj).isExpired();
        }
    }
}
