package com.privonor.android.mobile;

import androidx.annotation.NonNull;

/**
 * The product type (inapp or subs) whose purchases a query asks for.
 */
public final class QueryPurchasesParams {
    @NonNull
    private final String productType;

    private QueryPurchasesParams(@NonNull String productType) {
        this.productType = productType;
    }

    @NonNull
    public static Builder newBuilder() {
        return new Builder();
    }

    @NonNull
    public String getProductType() {
        return productType;
    }

    public static final class Builder {
        /**
         * Null until set; build() refuses to run without it.
         */
        private String productType;

        @NonNull
        public Builder setProductType(@NonNull String productType) {
            this.productType = productType;
            return this;
        }

        @NonNull
        public QueryPurchasesParams build() {
            // Rejects only null; the value itself is not checked against known types.
            if (productType == null) throw new IllegalArgumentException("Product type must be set");
            return new QueryPurchasesParams(productType);
        }
    }
}
