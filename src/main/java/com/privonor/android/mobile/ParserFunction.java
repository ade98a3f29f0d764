/*
 * Gathers thirty stateless conversions behind one Function, with the kind choosing which static
 * helper turns the input into the output. The branches call into CustomTabsNavigationEvent,
 * CustomTrustedWebActivitySystemBarColorPredictor, DecodedJWT, the purchase-token decoders, the
 * external-transaction types, FutureUtils and GooglePlayBillingClientReflector. Each branch casts
 * the input to the type its helper needs, so a kind given the wrong input throws
 * ClassCastException.
 */
package com.privonor.android.mobile;

import android.content.pm.ResolveInfo;
import android.os.Bundle;

import java.util.Optional;
import java.util.function.Function;

import org.json.JSONObject;

public final class ParserFunction implements Function {

    // Selects which call apply() makes.
    public final int kind;

    /**
     * Kind is the only state, so an instance always routes to the same helper and can be reused
     * for any number of inputs.
     */
    public ParserFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        // Input types by kind: a String for 0 to 3, 17 and 18; a Bundle for 4, 6 and 7; a
        // ResolveInfo for 5; a NonEmptyString for 8, 9, 12 and 19; a Class for 27 onward.
        switch (this.kind) {
            case 0:
                return CustomTabsNavigationEvent.createLoadingFailed((String) obj);
            case 1:
                return CustomTabsNavigationEvent.createLoadingAborted((String) obj);
            case 2:
                return CustomTabsNavigationEvent.createShown((String) obj);
            case 3:
                return CustomTabsNavigationEvent.createHidden((String) obj);
            case 4:
                return CustomTrustedWebActivitySystemBarColorPredictor.extractToolbarColor((Bundle) obj);
            case 5:
                return CustomTrustedWebActivitySystemBarColorPredictor.toPackageName((ResolveInfo) obj);
            case 6:
                return CustomTrustedWebActivitySystemBarColorPredictor.extractNavigationBarColor((Bundle) obj);
            case 7:
                return CustomTrustedWebActivitySystemBarColorPredictor.extractNavigationBarDividerColor((Bundle) obj);
            case 8:
                return DecodedJWT.parseSocialProvider((NonEmptyString) obj);
            case 9:
                return DecodedJWT.asParts((NonEmptyString) obj);
            case 10:
                return DecodedJWT.decodePayload((String[]) obj);
            case 11:
                return DecodedJWT.readExpiry((JSONObject) obj);
            case 12:
                return DecodedPurchaseToken.parseUuid((NonEmptyString) obj);
            case 13:
                return DecodedPurchaseTokenGooglePlay.parsePayload((DecodedPurchaseToken.ParsedJson) obj);
            case 14:
                return DecodedPurchaseTokenGooglePlay.parseOptional((Optional) obj);
            case 15:
                return DecodedPurchaseTokenPrivonor.toPrivonorOptional((Optional) obj);
            case 16:
                return DecodedPurchaseTokenPrivonor.fromParsedJson((DecodedPurchaseToken.ParsedJson) obj);
            case 17:
                return ExternalTransactionAddress.parseCountryCode((String) obj);
            case 18:
                return ExternalTransactionId.of((String) obj);
            case 19:
                return ExternalTransactionToken.fromNonEmpty((NonEmptyString) obj);
            case 20:
                // Kind 20 casts to LaunchSession before calling completedAsRight. It therefore
                // rejects other types with ClassCastException and may select a more specific
                // overload, while kind 24 passes any object unchanged.
                return FutureUtils.completedAsRight((LaunchSession) obj);
            case 21:
                // Kinds 21, 23, 24 and 26 apply no cast to the input. Kinds 22 and 25 require an
                // Either.
                return FutureUtils.rightUnit(obj);
            case 22:
                return FutureUtils.dropRightValue((Either) obj);
            case 23:
                return FutureUtils.leftUnit(obj);
            case 24:
                return FutureUtils.completedAsRight(obj);
            case 25:
                return FutureUtils.dropLeftValue((Either) obj);
            case 26:
                return FutureUtils.completedAsLeft(obj);
            case 27:
                return GooglePlayBillingClientReflector.findPurchasesUpdatedListener((Class) obj);
            case 28:
                return GooglePlayBillingClientReflector.findBillingConfigResponseListener((Class) obj);
            default:
                // Every kind above 28, and any negative kind, reaches identityClass.
                return GooglePlayBillingClientReflector.identityClass((Class) obj);
        }
    }
}
