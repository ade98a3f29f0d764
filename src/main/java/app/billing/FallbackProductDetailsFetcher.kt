package app.billing

import com.unity3d.ads.core.domain.billing.ProductDetailsFetcher

/**
 * Asks the primary fetcher first and turns to the fallback fetcher when the primary one
 * is unavailable or fails. On a failure the primary result is kept unless the fallback succeeds.
 */
class FallbackProductDetailsFetcher(
    private val primary: ProductDetailsFetcher,
    private val fallback: ProductDetailsFetcher
) : ProductDetailsFetcher {

    override suspend fun a(productId: String): ProductDetailsResult {
        // The fallback is asked only when the primary result is not a success.
        val result = primary.a(productId)
        return when (result) {
            is ProductDetailsSuccess -> result
            is ProductDetailsUnavailable -> fallback.a(productId)
            is ProductDetailsError -> {
                // Both errors considered: the primary error is returned unless the fallback
                // succeeds.
                val fallbackResult = fallback.a(productId)
                if (fallbackResult is ProductDetailsSuccess) fallbackResult else result
            }
        }
    }
}
