/*
 * Base for purchase tokens that travel as Base64-encoded JSON carrying a vendor tag UUID and an
 * SKU. parseJson decodes a raw string, checks the tag against the caller's vendor UUID and
 * requires a non-empty sku. It hands back a ParsedJson from which subclasses read their own
 * fields. createJson builds the matching starting object for encoding. Subclasses say which kind
 * they are through asGooglePlay and asPrivonor, and deflate turns a token back into its string
 * form.
 */
package com.privonor.android.mobile;

import android.util.Base64;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.charset.StandardCharsets;
import java.util.Optional;
import java.util.UUID;

import org.json.JSONObject;

abstract class DecodedPurchaseToken {

    private static final String JSON_KEY_VENDOR_UUID = "tag";
    private static final String JSON_KEY_SKU = "sku";

    private final @NonNull NonEmptyString skuNe;

    public DecodedPurchaseToken(final @NonNull NonEmptyString skuNe) {
        this.skuNe = skuNe;
    }

    public abstract @NonNull Optional<DecodedPurchaseTokenGooglePlay> asGooglePlay();
    public abstract @NonNull Optional<DecodedPurchaseTokenPrivonor> asPrivonor();
    public abstract @NonNull Either<Error, String> deflate();

    public @NonNull NonEmptyString getSkuNe() {
        return this.skuNe;
    }

    @NonNull
    public static Either<Error, Optional<ParsedJson>> parseJson(final @Nullable String jsonString, final @NonNull UUID vendorSpecificUuid, final boolean requireUuid) {
        return OptionalUtils.fold(
            NonEmptyString.of(jsonString),
            tokenNe -> parseDecodedJson(vendorSpecificUuid, requireUuid, tokenNe),
            DecodedPurchaseToken::emptyParsedJson
        );
    }

    @AnyThread
    @NonNull
    public static Either<Error, JSONObject> createJson(final @NonNull UUID vendorUuid, final @NonNull NonEmptyString skuNe) {
        try {
            // JSONObject.put declares JSONException, so the chain is wrapped and any failure
            // becomes a Left.
            final JSONObject json = new JSONObject()
                .put(JSON_KEY_VENDOR_UUID, vendorUuid.toString())
                .put(JSON_KEY_SKU, skuNe.getString());
            return Either.right(json);
        }
        catch (final Exception propagated) {
            return Either.left(Error.of(propagated, "Failed to create a purchase token JSON"));
        }
    }

    @NonNull
    public static DecodedPurchaseTokenGooglePlay forGooglePlay(
        final @NonNull NonEmptyString productId,
        final @NonNull NonEmptyString payload
    ) {
        return new DecodedPurchaseTokenGooglePlay(productId, payload);
    }

    @NonNull
    public static DecodedPurchaseTokenPrivonor forPrivonor(
        final @NonNull NonEmptyString skuNe,
        final @Nullable Long invoiceId,
        final @Nullable Long originalOrderId,
        final int quantity
    ) {
        return new DecodedPurchaseTokenPrivonor(skuNe, invoiceId, originalOrderId, quantity);
    }

    private static @NonNull Either<Error, Optional<ParsedJson>> parseDecodedJson(
        final @NonNull UUID vendorUuid,
        final boolean throwOnAnyError,
        final @NonNull NonEmptyString purchaseTokenNe
    ) {
        try {
            // DEFAULT decoding also accepts the unpadded output written by the Privonor deflate.
            final String purchaseTokenJson = new String(Base64.decode(purchaseTokenNe.getString(), Base64.DEFAULT), StandardCharsets.UTF_8);
            final JSONObject json = new JSONObject(purchaseTokenJson);
            // The tag identifies the vendor that issued the token.
            final Optional<Error> tagError = OptionalUtils.fold(
                NonEmptyString.of(json.optString(JSON_KEY_VENDOR_UUID, "")).map(tagNe -> UUID.fromString(tagNe.getString())),
                uuid -> uuid.equals(vendorUuid) ? Optional.<Error>empty() : Optional.of(Error.of("Purchase token has a wrong tag")),
                () -> missingTagOptional(throwOnAnyError)
            );
            // The sku check runs only after the tag check has produced no error.
            return OptionalUtils.fold(tagError, Either::left, () -> wrapParsedJson(json));
        }
        catch (final Exception propagated) {
            return Either.left(Error.of(propagated, "Failed to parse decoded purchase token JSON"));
        }
    }

    private static @NonNull Optional<Error> missingTagOptional(final boolean throwOnAnyError) {
        return throwOnAnyError ? Optional.of(Error.of("Purchase token tag is missing")) : Optional.empty();
    }

    private static @NonNull Either<Error, Optional<ParsedJson>> wrapParsedJson(final @NonNull JSONObject json) {
        // A missing or empty sku is an error even when the tag passed; otherwise the sku and the
        // whole JSON object are kept together.
        return OptionalUtils.fold(
            NonEmptyString.of(json.optString(JSON_KEY_SKU, "")),
            skuNe -> Either.right(Optional.of(new ParsedJson(skuNe, json))),
            DecodedPurchaseToken::missingSku
        );
    }

    static @NonNull Either<Error, Optional<ParsedJson>> emptyParsedJson() {
        return Either.right(Optional.empty());
    }

    static @NonNull Either<Error, Optional<ParsedJson>> missingSku() {
        return Either.left(Error.of("Purchase token doesn't have an SKU value"));
    }

    // The lambdas of parseDecodedJson and wrapParsedJson, as ConversionSupplier, JsonFieldFunction,
    // ParserFunction and PatternMatchFunction name them.

    static @NonNull UUID parseUuid(final @NonNull NonEmptyString tagNe) {
        return UUID.fromString(tagNe.getString());
    }

    /**
     * Same comparison as the lambda in parseDecodedJson; keep the two in step when changing the
     * tag rule.
     */
    static @NonNull Optional<Error> checkTag(final @NonNull UUID vendorUuid, final @NonNull UUID uuid) {
        return uuid.equals(vendorUuid) ? Optional.<Error>empty() : Optional.of(Error.of("Purchase token has a wrong tag"));
    }

    static @NonNull Either<Error, Optional<ParsedJson>> parseSku(final @NonNull JSONObject json) {
        return wrapParsedJson(json);
    }

    static @NonNull Either<Error, Optional<ParsedJson>> wrapParsedJson(final @NonNull JSONObject json, final @NonNull NonEmptyString skuNe) {
        return Either.right(Optional.of(new ParsedJson(skuNe, json)));
    }

    /**
     * Result of a successful parseJson: the validated sku plus the whole decoded object, so
     * subclasses can read fields such as payload or iid.
     */
    public static final class ParsedJson {
        private final @NonNull NonEmptyString skuNe;
        private final @NonNull JSONObject json;

        private ParsedJson(final @NonNull NonEmptyString skuNe, final @NonNull JSONObject json) {
            this.skuNe = skuNe;
            this.json = json;
        }

        @NonNull
        public JSONObject getJson() {
            return this.json;
        }

        @NonNull
        public NonEmptyString getSkuNe() {
            return this.skuNe;
        }
    }
}
