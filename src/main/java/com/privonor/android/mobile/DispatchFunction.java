/*
 * Holds two captured values and a case number, and on apply forwards them, together with the
 * applied argument, to one of 29 helpers. The helpers span the authentication, billing, currency,
 * inventory, event and product-detail code. Each branch casts firstArg, secondArg and arg to the
 * types its helper expects. A wrong pairing of case number and captured values therefore fails
 * with ClassCastException only when apply runs. Most branches pass firstArg, secondArg and arg in
 * that order to a static helper; a few instead call an instance method on firstArg.
 */
package com.privonor.android.mobile;

import android.content.Context;
import android.util.Pair;

import com.android.billingclient.api.UserChoiceBillingListener;
import com.privonor.android.payments.data.AccessToken;

import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;
import java.util.Optional;
import java.util.concurrent.ExecutorService;
import java.util.function.Function;

public final class DispatchFunction implements Function {
    /**
     * Any value outside 0 to 27 is handled by the branch shared with 28. For example, index 30
     * formats the BigDecimal in firstArg with the Locale in secondArg and the applied String.
     */
    public final int caseIndex;
    public final Object firstArg;
    public final Object secondArg;

    public DispatchFunction(int caseIndex, Object firstArg, Object secondArg) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public Object apply(Object arg) {
        switch (caseIndex) {
            case 0:
                // The applied value is the IAuthenticator; the Context and ThreadPool come from
                // construction.
                return AuthenticatorFactory.authenticateAndMap((Context) firstArg, (ThreadPool) secondArg, (IAuthenticator) arg);
            case 1:
                // Instance call, so firstArg is the receiver, not a parameter; the same holds for
                // cases 5 and 17.
                return ((AuthenticatorPrivonorWithAutoJWT) firstArg).performRequestJWT((ThreadPool) secondArg, (RequestJWTIdentity) arg);
            case 2:
                // The applied BillingResult is passed on together with the integration list and
                // argument base captured at construction.
                return BillingClientFactory.tryNextIntegration((List) firstArg, (BillingClientImplArgsBase) secondArg, (BillingResult) arg);
            case 3:
                return BillingClientGooglePlayFactory.configureUserChoiceBuilder((com.android.billingclient.api.PurchasesUpdatedListener) firstArg, (UserChoiceBillingListener) secondArg, (com.android.billingclient.api.BillingClient.Builder) arg);
            case 4:
                return BillingClientGooglePlayFactory.applyOptionalStep((Function) firstArg, (GooglePlayBillingClient) secondArg, (GooglePlayBillingClient) arg);
            case 5:
                // A Void argument can only be null, so the result depends only on the captured
                // client and payments config.
                return ((BillingClientImplPrivonor) firstArg).schedulePaymentsInitialization((ConfigWithoutIntegration.Payments) secondArg, (Void) arg);
            case 6:
                return BillingClientImplPrivonor.invokeAuthenticateAsyncWithRetry((BillingClientImplPrivonor) firstArg, (AsyncRetryScheduler.RetryPolicy) secondArg, (AuthPayload) arg);
            case 7:
                return BillingClientImplPrivonor.toBillingFlowResult((OrderInfo) firstArg, (Server.OrderStatusInfo.Invoice) secondArg, (Maybe) arg);
            case 8:
                // secondArg must hold a boxed Long here, so a captured primitive long reaches this
                // point autoboxed.
                return BillingClientImplPrivonor.terminateOnInvoiceStatusError((AccessToken) firstArg, (Long) secondArg, (Error) arg);
            case 9:
                return BillingClientImplPrivonor.accessVerifyAuthPayload((BillingConnectionStatePrivonor.IAuthenticated) firstArg, (Config.Integration.Privonor.Authentication) secondArg, (AuthPayload) arg);
            case 10:
                return BillingClientImplPrivonor.startEventManager((Config.Integration.Privonor.Authentication) firstArg, (AuthPayload) secondArg, (PrivonorEventManager) arg);
            case 11:
                return CurrencyFormatter.findFormatterForLocale((CurrencyFormatter.Cache) firstArg, (String) secondArg, (Locale) arg);
            case 12:
                return HashUtils.combineWithList((Optional) firstArg, (Optional) secondArg, (List) arg);
            case 13:
                return IAuthenticatorPrivonorWithOAuth2.storeClaimsDecayToken((Context) firstArg, (JWTCache) secondArg, (LoginInfo) arg);
            case 14:
                return IAuthenticatorPrivonorWithOAuth2.TokenExpiryScenario.createSocialScenario((AuthToken) firstArg, (LoginUuid) secondArg, (LoginUtils.SocialProvider) arg);
            case 15:
                return IAuthenticatorPrivonorWithOAuth2.TokenExpiryScenario.createOAuth2SocialScenario((AuthToken) firstArg, (OAuth2ClientId) secondArg, (Pair) arg);
            case 16:
                // The Long comes from the applied value, while the name and Json are captured.
                return InventoryApi.VirtualBalanceItem.createItem((String) firstArg, (Json) secondArg, (Long) arg);
            case 17:
                return ((JWTCache) firstArg).decodeCached((String) secondArg, (NonEmptyString) arg);
            case 18:
                // secondArg is passed without a cast, so a value of any type reaches
                // applyAndMapRight.
                return ListUtils.applyAndMapRight((Function) firstArg, secondArg, (List) arg);
            case 19:
                return ProductDetails.formatPrice((StoreApi.VirtualItem.Price) firstArg, (Locale) secondArg, (BigDecimal) arg);
            case 20:
                return ProductDetails.fromVirtualItemPrice((Locale) firstArg, (StoreApi.VirtualItem) secondArg, (StoreApi.VirtualItem.Price) arg);
            case 21:
                return ProductDetails.fromPriceAndAmount((StoreApi.VirtualItem.Price) firstArg, (StoreApi.VirtualItem) secondArg, (BigDecimal) arg);
            case 22:
                // The order differs here: the applied AuthCode goes first, followed by the
                // captured OAuth2ClientId and ExecutorService.
                return Server.authCodeToAuthTokenAsync((Server.AuthCode) arg, (OAuth2ClientId) firstArg, (ExecutorService) secondArg);
            case 23:
                // The Unit argument only triggers the call; polling uses the captured events
                // object and ThreadPool.
                return PrivonorPurchaseManagerEvents.pollEvents((PrivonorPurchaseManagerEvents) firstArg, (ThreadPool) secondArg, (Unit) arg);
            case 24:
                return PrivonorPurchaseManagerEvents.fetchEventsSince((PrivonorPurchaseManagerEvents) firstArg, (PrivonorEventManager) secondArg, (Long) arg);
            case 25:
                return PrivonorPurchaseManagerInventory.matchesItemType((InventoryApi.InventoryItem) firstArg, (QueryPurchasesParams) secondArg, (InventoryApi.ItemType) arg);
            case 26:
                return PrivonorPurchaseManagerInventory.queryItemsForSku((PrivonorPurchaseManagerInventory) firstArg, (String) secondArg, (InventoryApi.InventoryItem) arg);
            case 27:
                return PrivonorPurchaseManagerInventory.balanceToPurchases((InventoryApi.VirtualBalanceItem) firstArg, (String) secondArg, (NonEmptyString) arg);
            case 28:
            default:
                return ProductDetails.formatAmountWithCurrency((BigDecimal) firstArg, (Locale) secondArg, (String) arg);
        }
    }
}
