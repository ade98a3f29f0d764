/*
 * Maps item-type strings to three enum constants, each also carrying a product-type string; parse
 * turns text into a constant and the getters expose both strings.
 */
package com.privonor.android.mobile;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

enum PrivonorItemType {
    VIRTUAL_GOOD("virtual_good", "inapp"),
    VIRTUAL_CURRENCY("virtual_currency", "virtual_currency"),
    BUNDLE("bundle", "bundle");

    @NonNull
    private final String value;
    @NonNull
    private final String productType;

    PrivonorItemType(
            @NonNull String value,
            @NonNull String productType) {
        this.value = value;
        this.productType = productType;
    }

    @NonNull
    public static Maybe<PrivonorItemType> parse(@Nullable String value) {
        // Null and empty input both give none without scanning the constants.
        if (value == null || value.isEmpty())
            return Maybe.none();

        for (PrivonorItemType itemType : PrivonorItemType.values())
            if (itemType.value.equalsIgnoreCase(value))
                return Maybe.of(itemType);

        return Maybe.none();
    }

    @NonNull
    public String getProductType() {
        return productType;
    }

    @NonNull
    public String getValue() {
        return value;
    }
}
