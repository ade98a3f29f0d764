package com.privonor.android.mobile;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The products (id and type) whose details a query asks for.
 */
public final class QueryProductDetailsParams {
    /**
     * Unmodifiable copy made by Builder; getProductList hands it out as is.
     */
    @NonNull
    private final List<Product> productList;

    private QueryProductDetailsParams(@NonNull List<Product> productList) {
        this.productList = productList;
    }

    @NonNull
    public static Builder newBuilder() {
        return new Builder();
    }

    @NonNull
    public List<Product> getProductList() {
        return productList;
    }

    /**
     * One requested product.
     */
    public static final class Product {
        @NonNull
        private final String productId;
        @NonNull
        private final String productType;

        private Product(@NonNull String productId, @NonNull String productType) {
            this.productId = productId;
            this.productType = productType;
        }

        @NonNull
        public static Builder newBuilder() {
            return new Builder();
        }

        @NonNull
        public String getProductId() {
            return productId;
        }

        @NonNull
        public String getProductType() {
            return productType;
        }

        public static final class Builder {
            private String productId;
            private String productType;

            @NonNull
            public Builder setProductId(@NonNull String productId) {
                this.productId = productId;
                return this;
            }

            @NonNull
            public Builder setProductType(@NonNull String productType) {
                this.productType = productType;
                return this;
            }

            @NonNull
            public Product build() {
                // The setters store whatever they get; a missing or null id or type is only caught
                // here, while empty strings pass.
                if (productId == null) throw new IllegalArgumentException("Product id must be provided.");
                if (productType == null) throw new IllegalArgumentException("Product type must be provided.");
                return new Product(productId, productType);
            }
        }
    }

    public static final class Builder {
        /**
         * Starts empty, so build() fails unless setProductList was given a non-empty list.
         */
        @NonNull
        private List<Product> productList = Collections.emptyList();

        @NonNull
        public Builder setProductList(@NonNull List<Product> productList) {
            // Copied, so later changes to the caller's list do not reach the params; a null list
            // throws NullPointerException here, and null or duplicate elements are kept.
            this.productList = new ArrayList<>(productList);
            return this;
        }

        /**
         * Exact, case-sensitive comparison of the id only; the product type is ignored.
         */
        static boolean matchesProductId(@NonNull Product product, @NonNull String productId) {
            return product.getProductId().equals(productId);
        }

        @NonNull
        public QueryProductDetailsParams build() {
            // Only emptiness is checked; duplicate products stay in the order given.
            if (productList.isEmpty()) throw new IllegalArgumentException("Product list cannot be empty.");
            return new QueryProductDetailsParams(Collections.unmodifiableList(productList));
        }
    }
}
