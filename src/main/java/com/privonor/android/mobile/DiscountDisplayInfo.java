/*
 * Parses a discount's percentage and its preformatted price text from a JSON object. Both fields
 * must be valid, and the first one that fails ends the parse with an Error naming that field.
 */
package com.privonor.android.mobile;

import androidx.annotation.NonNull;

import java.util.Optional;

import org.json.JSONObject;

public class DiscountDisplayInfo {

    private final int percentageDiscount;
    private final NonEmptyString formattedPriceNE;

    private DiscountDisplayInfo(final int percentageDiscount, final @NonNull NonEmptyString formattedPriceNE) {
        this.percentageDiscount = percentageDiscount;
        this.formattedPriceNE = formattedPriceNE;
    }

    @NonNull
    public static Either<Error, DiscountDisplayInfo> parse(final @NonNull JSONObject json) {
        try {
            // A missing or non-numeric percentageDiscount reads as -1 and fails the filter; 0
            // passes, and no upper limit is checked. For
            // {"percentageDiscount":25,"formattedPrice":"4.99"} the result holds 25 and "4.99".
            return Either.ofOptional(Optional.of(json.optInt("percentageDiscount", -1)).filter(percents -> percents >= 0), () -> "Failed to parse discount percentage")
                .flatMapRight(percentageDiscount -> {
                    // A missing formattedPrice reads as an empty string, which NonEmptyString.of
                    // rejects.
                    return Either.ofOptional(NonEmptyString.of(json.optString("formattedPrice")), () -> "Failed to parse discounted formatted price")
                        .mapRight(formattedPriceNE -> new DiscountDisplayInfo(percentageDiscount, formattedPriceNE));
                })
                .mapLeft(message -> Error.of(message));
        }
        catch (final Exception propagated) {
            return Either.left(Error.of(propagated, "Failed to parse discounted display info"));
        }
    }

    @NonNull
    public String getFormattedPrice() {
        return this.formattedPriceNE.toString();
    }

    public int getPercentageDiscount() {
        return this.percentageDiscount;
    }

    // Steps of parse() under the names that the lambda holders (ConversionFunction2,
    // DefaultValueSupplier, DiscountFunction, JsonFieldFunction, ValidationPredicate) call.

    static boolean isValidPercentage(@NonNull Integer percents) {
        return percents >= 0;
    }

    @NonNull
    static String percentageErrorMessage() {
        return "Failed to parse discount percentage";
    }

    @NonNull
    static String formattedPriceErrorMessage() {
        return "Failed to parse discounted formatted price";
    }

    @NonNull
    static DiscountDisplayInfo create(@NonNull Integer percentageDiscount, @NonNull NonEmptyString formattedPriceNE) {
        return new DiscountDisplayInfo(percentageDiscount, formattedPriceNE);
    }

    @NonNull
    static Either<String, DiscountDisplayInfo> parseFormattedPrice(@NonNull JSONObject json, @NonNull Integer percentageDiscount) {
        return Either.<String, NonEmptyString>ofOptional(NonEmptyString.of(json.optString("formattedPrice")), DiscountDisplayInfo::formattedPriceErrorMessage)
            .mapRight(formattedPriceNE -> create(percentageDiscount, formattedPriceNE));
    }

    @NonNull
    static Error toError(@NonNull String message) {
        return Error.of(message);
    }
}
