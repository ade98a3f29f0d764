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
            // The percentage must be present and zero or more; a missing field defaults to -1 and
            // is rejected.
            return Either.ofOptional(Optional.of(json.optInt("percentageDiscount", -1)).filter(percents -> percents >= 0), () -> "Failed to parse discount percentage")
                .flatMapRight(percentageDiscount -> {
                    // The formatted price is checked only after the percentage, so a bad
                    // percentage hides a missing price.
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
}
