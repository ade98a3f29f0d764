package com.privonor.android.mobile;

import java.util.List;
import java.util.Optional;
import java.util.function.Supplier;

/**
 * Defers a two-argument call until get runs; the index fixes both the target helper and the types
 * of the two values.
 */
public final class PairSupplier implements Supplier {
    public final Object firstArg;
    public final Object secondArg;
    public final int caseIndex;

    /**
     * The index comes first in this constructor, unlike the other dispatchers in this package.
     */
    public PairSupplier(int caseIndex, Object firstArg, Object secondArg) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public Object get() {
        switch (caseIndex) {
            case 0:
                return AuthenticatorFactory.createAuthenticator((IAuthentication) firstArg, (JWTCache) secondArg);
            case 1:
                return BillingClientImplPrivonor.pairDomains((Optional) firstArg, (Optional) secondArg);
            case 2:
                return ((BillingClientImplPrivonor) firstArg).reauthenticatePayload((AuthPayload) secondArg);
            case 3:
                return ((ChunkedSkuFetcher) firstArg).fetchChunk((List) secondArg);
            case 4:
                return CurrencyFormatter.nearestFormatterFor((CurrencyFormatter.Cache) firstArg, (String) secondArg);
            case 5:
                return IAuthenticatorPrivonorWithOAuth2.handleOAuth2Expiry((IAuthenticatorPrivonorWithOAuth2) firstArg, (IAuthenticatorPrivonorWithOAuth2.TokenExpiryScenario.OAuth2) secondArg);
            case 6:
                return Json.optCanonicalText((Json) firstArg, (String) secondArg);
            // This case passes secondArg first, so firstArg must hold the String and secondArg the
            // VirtualItem, the reverse of their position in the call.
            case 7:
                return ProductDetails.forVirtualItem((StoreApi.VirtualItem) secondArg, (String) firstArg);
            case 8:
                return ((TokenValue) firstArg).getExpiryTime((JWTCache) secondArg);
            // Index 9 and any higher value fetch events with the stored token.
            case 9:
            default:
                return PrivonorPurchaseManagerEvents.fetchEventsWithToken((PrivonorPurchaseManagerEvents) firstArg, (AuthToken) secondArg);
        }
    }
}
