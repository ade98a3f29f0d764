/*
 * Checks and holds a country code plus an optional administrative area for an external transaction
 * address. create parses the code text into an IsoCountryCode and returns a left Error for null,
 * empty or unparseable text. It then requires a non-empty area when the code is in
 * CODES_WITH_ADMINISTRATIVE_AREAS. The steps are chained through Either, so the first failure
 * becomes the result and later checks don't run.
 */
package com.privonor.android.mobile;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.Locale.IsoCountryCode;
import java.util.Optional;

final class ExternalTransactionAddress {
    /**
     * Built once when the class loads; codes are matched by identity in
     * requiresAdministrativeArea.
     */
    @NonNull
    private static final List<IsoCountryCode> CODES_WITH_ADMINISTRATIVE_AREAS =
            List.of(com.android.billingclient.api.a_2.l());

    @NonNull
    private final IsoCountryCode code;

    @Nullable
    private final String administrativeArea;

    private ExternalTransactionAddress(
            @NonNull IsoCountryCode code, @Nullable String administrativeArea
    ) {
        this.code = code;
        this.administrativeArea = administrativeArea;
    }

    static Error invalidCodeError(String codeText) {
        return Error.of("Invalid external transaction address code (%s)", codeText);
    }

    static Error missingAreaError(IsoCountryCode code) {
        return Error.of("External transaction administrative area is required (country=%s)", code);
    }

    @NonNull
    public static Either<Error, ExternalTransactionAddress> create(
            @Nullable String codeText,
            @Nullable String administrativeArea
    ) {
        // The text "" is filtered out and gives a left invalidCodeError(""). A valid code that is
        // not in the list gives a right even with a null area. A listed code with an empty area
        // gives a left missingAreaError.
        return Either.ofOptional(
                        Optional
                                .ofNullable(codeText)
                                .filter(ExternalTransactionAddress::isNonEmpty)
                                .flatMap(ExternalTransactionAddress::parseCountryCode),
                        () -> ExternalTransactionAddress.invalidCodeError(codeText))
                .flatMapRight(code ->
                        Either.ofBoolean(
                                !requiresAdministrativeArea(code) || isNonEmpty(administrativeArea),
                                () -> ExternalTransactionAddress.missingAreaError(code),
                                () -> ExternalTransactionAddress.fromParts(code,
                                        wrapOptional(administrativeArea))));
    }

    static Optional<IsoCountryCode> parseCountryCode(final String codeText) {
        try {
            // Enum valueOf needs the exact constant name and throws for unknown text, which
            // becomes an empty Optional; null never gets here because ofNullable and the filter
            // run first.
            return Optional.of(IsoCountryCode.valueOf(codeText));
        } catch (final IllegalArgumentException e) {
            return Optional.empty();
        }
    }

    private static boolean requiresAdministrativeArea(
            @NonNull IsoCountryCode code
    ) {
        return CODES_WITH_ADMINISTRATIVE_AREAS.stream().anyMatch(c -> c == code);
    }

    static boolean isNonEmpty(final String value) {
        // TextUtils.isEmpty is true for null or zero length, so a string of spaces counts as
        // non-empty.
        return !TextUtils.isEmpty(value);
    }

    private static Optional<String> wrapOptional(final String value) {
        return Optional.ofNullable(value);
    }

    static ExternalTransactionAddress fromParts(
            @NonNull IsoCountryCode code, Optional<String> administrativeArea
    ) {
        // An empty Optional is stored as null; getAdministrativeArea wraps it again.
        return new ExternalTransactionAddress(code, administrativeArea.orElse(null));
    }

    @NonNull
    public Optional<String> getAdministrativeArea() {
        return Optional.ofNullable(this.administrativeArea);
    }

    @NonNull
    public IsoCountryCode getCode() {
        return this.code;
    }
}
