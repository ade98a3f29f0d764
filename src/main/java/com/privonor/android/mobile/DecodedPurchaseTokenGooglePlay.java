/*
 * Purchase token for Google Play, whose JSON must carry this class's vendor tag, an sku and a
 * non-empty payload string. parse requires the tag and turns empty input into an error. deflate
 * returns an error instead of a string.
 */
package com.privonor.android.mobile;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Optional;
import java.util.UUID;

final class DecodedPurchaseTokenGooglePlay extends DecodedPurchaseToken {

    private static final @NonNull UUID VENDOR_UUID = UUID.fromString("15262551-5355-4b41-b3b5-8ffeb8ccc254");

    private final @NonNull String payload;

    public DecodedPurchaseTokenGooglePlay(final @NonNull NonEmptyString skuNe, final @NonNull NonEmptyString payloadNe) {
        super(skuNe);
        this.payload = payloadNe.getString();
    }

    public static Either<Error, DecodedPurchaseTokenGooglePlay> parse(final @Nullable String purchaseToken) {
        // requireUuid is true, so a token without a tag is rejected here, unlike in the Privonor
        // variant.
        return parseJson(purchaseToken, VENDOR_UUID, true).flatMapRight(DecodedPurchaseTokenGooglePlay::parseOptional);
    }

    static @NonNull Either<Error, DecodedPurchaseTokenGooglePlay> parseOptional(final @NonNull Optional<ParsedJson> parsedOptional) {
        // parseJson reports empty input as Right(Optional.empty()), and this turns that case into
        // the "cannot be empty" error.
        return OptionalUtils.fold(parsedOptional, DecodedPurchaseTokenGooglePlay::parsePayload, DecodedPurchaseTokenGooglePlay::emptyToken);
    }

    static @NonNull Either<Error, DecodedPurchaseTokenGooglePlay> parsePayload(final @NonNull ParsedJson json) {
        return OptionalUtils.fold(
            NonEmptyString.of(json.getJson().optString("payload", "")),
            payload -> fromParsed(json, payload),
            DecodedPurchaseTokenGooglePlay::missingPayload
        );
    }

    @Override
    @NonNull
    public Optional<DecodedPurchaseTokenGooglePlay> asGooglePlay() {
        return Optional.of(this);
    }

    @Override
    @NonNull
    public Optional<DecodedPurchaseTokenPrivonor> asPrivonor() {
        return Optional.empty();
    }

    @Override
    @NonNull
    public Either<Error, String> deflate() {
        return Either.left(Error.forNotImplemented());
    }

    static @NonNull Either<Error, DecodedPurchaseTokenGooglePlay> fromParsed(final @NonNull ParsedJson json, final @NonNull NonEmptyString payload) {
        return Either.right(new DecodedPurchaseTokenGooglePlay(json.getSkuNe(), payload));
    }

    static @NonNull Either<Error, DecodedPurchaseTokenGooglePlay> missingPayload() {
        return Either.left(Error.of("Purchase token is missing the payload value"));
    }

    static @NonNull Either<Error, DecodedPurchaseTokenGooglePlay> emptyToken() {
        return Either.left(Error.of("Purchase token cannot be empty"));
    }
}
