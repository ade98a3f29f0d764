/*
 * Stateless mapper whose kind picks one of thirty single-argument helpers. They cover hashing,
 * authentication, inventory parsing, JWT and Json handling, lists, locales and time parsing.
 */
package com.privonor.android.mobile;

import java.util.List;
import java.util.Optional;
import java.util.function.Function;
import java.util.regex.Matcher;

import org.json.JSONObject;

// Applies the one-argument helper selected by kind to the given value.
public final class UtilityFunction implements Function {

    public final int kind;


    public UtilityFunction(final int kind) {
        this.kind = kind;
    }


    @Override
    public final Object apply(final Object t) {
        return switch (kind) {
            // Kinds 2 and 16 take the input uncast, so any object type reaches those helpers; the
            // rest cast first and throw ClassCastException on a mismatch.
            case 0 -> HashUtils.unwrapOrNull((Optional) t);
            case 1 -> HashUtils.copyListWithCapacity((List) t);
            case 2 -> HashUtils.hashOfObject(t);
            // Kinds 3, 6 and 8 each expect a different TokenExpiryScenario subtype. Kinds 4 and 7
            // both take a DecodedJWT, and kind 4 reads its social part directly.
            case 3 -> IAuthenticatorPrivonorWithOAuth2.handleSocialExpiry(
                (IAuthenticatorPrivonorWithOAuth2.TokenExpiryScenario.Social) t);
            case 4 -> ((DecodedJWT) t).getSocial();
            case 5 -> IAuthenticatorPrivonorWithOAuth2.logSocialRefreshError((Error) t);
            case 6 -> IAuthenticatorPrivonorWithOAuth2.handleReloginExpiry(
                (IAuthenticatorPrivonorWithOAuth2.TokenExpiryScenario.Relogin) t);
            case 7 -> IAuthenticatorPrivonorWithOAuth2.mapDecodedJwt((DecodedJWT) t);
            case 8 -> IAuthenticatorPrivonorWithOAuth2.handleSocialClaimsDecay(
                (IAuthenticatorPrivonorWithOAuth2.TokenExpiryScenario.SocialClaimsDecay) t);
            case 9 -> IntegrationUtils.shutdownBillingClient((GooglePlayBillingClient) t);
            // Kinds 10 to 12 parse inventory JSONObject responses, and 13 to 17 build JWT,
            // cached-JWT and Json values.
            case 10 -> InventoryApi.Api.parseVirtualBalance((JSONObject) t);
            case 11 -> InventoryApi.Api.parseTimeLimitedItems((JSONObject) t);
            case 12 -> InventoryApi.Api.parseInventory((JSONObject) t);
            case 13 -> JWT.fromNonEmpty((NonEmptyString) t);
            case 14 -> JWTCache.getDecodedJWT((JWTCache.CacheEntry) t);
            case 15 -> Json.of((JSONObject) t);
            case 16 -> Json.canonicalize(t);
            case 17 -> Json.parseBigDecimal((String) t);
            // Kinds 18 to 20 and 28 work on lists, with 20 taking an Either rather than a List.
            case 18 -> ListUtils.hashIfNotEmpty((List) t);
            case 19 -> ListUtils.ejectFirstPair((List) t);
            case 20 -> ListUtils.flattenRight((Either) t);
            case 21 -> LocaleInfo.parse((NonEmptyString) t);
            case 22 -> LocaleInfo.Cache.findLocaleByIsoCode((String) t);
            case 23 -> LoginPrivonorWidget.localeQueryParam((LocaleInfo) t);
            // Kinds 24 to 27 go to MiscUtils, with 24 taking a regex Matcher and the others String
            // or NonEmptyString values.
            case 24 -> MiscUtils.toEpochMillis((Matcher) t);
            case 25 -> MiscUtils.trimmedNonEmpty((NonEmptyString) t);
            case 26 -> MiscUtils.parseSubSecondMillis((String) t);
            case 27 -> MiscUtils.parseOffsetBody((String) t);
            case 28 -> NonEmptyList.fromListUnchecked((List) t);
            default -> NonEmptyString.of((String) t);
        };
    }

}
