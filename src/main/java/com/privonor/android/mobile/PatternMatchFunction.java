/*
 * Packages two-argument calls as a one-argument Function: a single Object target is fixed at
 * construction, and the applied value supplies the other argument. The int kind picks one of 30
 * branches, kinds 0 to 28 plus a default for every other value. Each branch casts the target and
 * the argument to the types it needs. It then passes them to one static method or calls one method
 * on the target. Because the target is stored as Object, the constructor accepts any pairing, and
 * a wrong type surfaces only as ClassCastException inside apply.
 */
package com.privonor.android.mobile;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.Response;

public final class PatternMatchFunction implements Function {
    /**
     * Its concrete type depends entirely on kind: a Supplier for kind 0, a ProductDetailsMemo for
     * kind 7, a Map for kind 11 and a Pattern for the default, for example.
     */
    public final Object target;
    public final int kind;

    /**
     * fieldIndex is stored as kind and only chooses the branch.
     */
    public PatternMatchFunction(Object target, int fieldIndex) {
        this.kind = fieldIndex;
        this.target = target;
    }

    @Override
    public final Object apply(Object object) {
        switch (this.kind) {
            case 0:
                return AuthUtilsPrivonor.applyExpiry(
                        (Supplier) this.target,
                        (TokenValue) object
                );
            case 1:
                return AuthenticatorFactory.newAuthPayload(
                        (IAuthenticator) this.target,
                        (AuthToken) object
                );
            // Kinds 2, 7, 28 and the default call a method on the target itself, so a null target
            // throws NullPointerException there; the other kinds pass the target into a static
            // method.
            case 2:
                return ((AuthenticatorWithToken) this.target).withAuthToken((AuthToken) object
                );
            case 3:
                return BillingClientGooglePlayFactory.failWithResult(
                        (GooglePlayBillingResult) this.target,
                        (Runnable) object
                );
            case 4:
                return BillingClientGooglePlayFactory.toClientEither(
                        (GooglePlayBillingClient) this.target,
                        (GooglePlayBillingResult) object
                );
            case 5:
                var product = (QueryProductDetailsParams.Product) this.target;
                return BillingClientImplPrivonor.formatUnavailableMessage(product, (String) object);
            case 6:
                return BillingClientImplPrivonor.accessValidationFailed(
                        (ValidateParams) this.target,
                        (Error) object
                );
            case 7:
                return ((ProductDetailsMemo) this.target).getOrBuild(
                        (FetchedVirtualItem) object
                );
            case 8:
                // Kind 6 accepts only an Error as its argument, while kind 8 accepts any
                // Throwable.
                return BillingClientImplPrivonor.productQueryFailureResult(
                        (QueryProductDetailsParams) this.target,
                        (Throwable) object
                );
            case 9:
                return BillingClientImplPrivonor.accessKeepAuthPayload(
                        (AuthPayload) this.target,
                        (Unit) object
                );
            case 10:
                var throwable = (Throwable) object;
                var orderInfo = (OrderInfo) this.target;
                return PaymentFlowProxyHandler.toOrderStatusFailure(orderInfo, throwable);
            case 11:
                // Kinds 11 and 19 are the only branches that pass the applied value first and the
                // target second; every other static call puts the target first.
                Map map2 = (Map) this.target;
                return ChunkedSkuFetcher.resultFor((String) object, map2);
            case 12:
                return CurrencyFormatter.createFormatter(
                        (LocaleInfo) this.target,
                        (NonEmptyString) object
                );
            case 13:
                // Kind 13 passes two UUIDs, the fixed one first and the applied one second.
                return DecodedPurchaseToken.checkTag(
                        (UUID) this.target,
                        (UUID) object
                );
            case 14:
                return DecodedPurchaseTokenGooglePlay.fromParsed(
                        (DecodedPurchaseToken.ParsedJson) this.target,
                        (NonEmptyString) object
                );
            case 15:
                return ExternalTransactionAddress.fromParts(
                        (Locale.IsoCountryCode) this.target,
                        (Optional) object
                );
            case 16:
                return GooglePlayBillingClientReflector.createReflector(
                        (GooglePlayBillingClientReflector.FeatureLevel) this.target,
                        (GooglePlayBillingClientReflector.BillingClientClasses) object
                );
            case 17:
                var name = (RequestJWTIdentity.DeviceName) this.target;
                return RequestJWTIdentity.create(name, (RequestJWTIdentity.DeviceId) object);
            case 18:
                return Server.withHttpStatusRecoverabilityImpl(
                        (Response) this.target,
                        (Error) object
                );
            case 19:
                var urlBuilder = (HttpUrl.Builder) this.target;
                return Server.addOptionalPayloadImpl((String) object, urlBuilder);
            case 20:
                return Server.buildLoginInfoImpl(
                        (Optional) this.target,
                        (TokenValue) object
                );
            case 21:
                return StoreApi.PaymentOptions.fromProjectSettings(
                        (StoreApi.BrowserType) this.target,
                        (StoreApi.PaymentOptions.ProjectSettings) object
                );
            case 22:
                return TokenValue.withExpiry(
                        (ExpiryTime) this.target,
                        (NonEmptyString) object
                );
            // Kind 23 needs only a Context, while kind 24 requires the target to be an Activity.
            case 23:
                return WebUtils.openInBrowser(
                        (Context) this.target,
                        (Uri) object
                );
            case 24:
                return WebUtils.openUriInActivity(
                        (Activity) this.target,
                        (Uri) object
                );
            case 25:
                // Kinds 25 and 28 take the applied value as a boxed Long.
                return PrivonorPurchaseManagerEvents.toPurchaseEvent(
                        (Purchase) this.target,
                        (Long) object
                );
            case 26:
                var skuList = (ArrayList) this.target;
                return PrivonorSkuCache.pairSkusWithResults(skuList, (List) object);
            case 27:
                return BillingFlowParams.Builder.withParamsList(
                        (BillingFlowParams.Builder) this.target,
                        (List) object
                );
            case 28:
                return ((Config.Integration.Privonor.Events.Builder) this.target).withDefaultQueryPeriodMillis(
                        (Long) object
                );
            default:
                // Each call returns a new Matcher from the shared Pattern, so no matcher state
                // carries between calls. A null String throws NullPointerException.
                return ((Pattern) this.target).matcher((String) object);
        }
    }
}
