package com.privonor.android.mobile;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The kinds of catalogue items that the SDK sells.
 */
public final class PrivonorSku {
    private PrivonorSku() {
    }

    public static final class SkuType {
        private SkuType() {
        }

        /**
         * The item type for the store's name of it; none for a type the SDK does not sell.
         */
        @NonNull
        public static Maybe<PrivonorItemType> fromRaw(@Nullable String raw) {
            // This defers to PrivonorItemType.parse, so both give the same answer for every raw
            // name, null included.
            return PrivonorItemType.parse(raw);
        }
    }
}
