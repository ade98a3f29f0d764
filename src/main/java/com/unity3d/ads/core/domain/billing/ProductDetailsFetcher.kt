package com.unity3d.ads.core.domain.billing

import app.billing.ProductDetailsResult

/**
 * Asks the store's billing client for the details of one product.
 */
interface ProductDetailsFetcher {
    /**
     * Suspends until the billing client answers for productId; the result carries the outcome.
     */
    suspend fun a(productId: String): ProductDetailsResult
}
