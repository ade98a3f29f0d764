package com.privonor.android.mobile;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * Receives the result of a product details query.
 */
public interface ProductDetailsResponseListener {
    /**
     * productDetailsList is nullable, so check billingResult before reading the list.
     */
    void onProductDetailsResponse(@NonNull BillingResult billingResult, @Nullable List<ProductDetails> productDetailsList);
}
