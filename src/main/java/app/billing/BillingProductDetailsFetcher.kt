/*
 * Turns a product id into a billing query by calling the billing client's builders through
 * reflection, then suspends the caller until the listener that holds the continuation is invoked.
 * A product is built first and wrapped in a one-item list. That list is set on the query
 * parameters, and the finished parameters go with a listener proxy to queryProductDetailsAsync on
 * the held client. Nothing is queried when no holder is given.
 */
package app.billing

import ads.model.MultiPurposeHolder
import app.analytics2.ServiceLocator
import billing.BillingListenerHandler
import billingwrapper.BillingHolder
import billingwrapper.ProductQueryItem
import com.android.billingclient.api.QueryProductDetailsParams
import com.unity3d.ads.core.domain.billing.ProductDetailsFetcher
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import proxy.ReflectiveHandler
import reflect.ReflectiveBuilder

/**
 * Queries product details through the billing client by reflection and suspends
 * until the listener delivers a result.
 */
class BillingProductDetailsFetcher(
    private val delegate: BillingHolder?,
    private val productType: String
) : ProductDetailsFetcher {

    override suspend fun a(productId: String): ProductDetailsResult = suspendCancellableCoroutine { cont ->
        val resumeWithResult: (ProductDetailsResult) -> Unit = { result -> cont.resume(result) }
        delegate?.let {
            // newBuilder is static, so it is invoked with a null receiver.
            val productBuilder = QueryProductDetailsParams.Product::class.java.getMethod("newBuilder").invoke(null)
                ?: throw IllegalStateException("Static method newBuilder returned null")
            val builder = ReflectiveBuilder(
                mapOf(
                    "setProductId" to arrayOf<Class<*>>(String::class.java),
                    "setProductType" to arrayOf<Class<*>>(String::class.java),
                    "build" to arrayOf<Class<*>>()
                ),
                true,
                4
            )
            builder.target = productBuilder
            // Each setter returns the builder, and that return value replaces the target so the
            // next call chains on it; a null return throws.
            builder.target = builder.call(builder.target, "setProductId", productId)!!
            builder.target = builder.call(builder.target, "setProductType", productType)!!
            val product = builder.call(builder.target, "build")
            val productList = listOf(ProductQueryItem(product))
            val paramsBuilder = QueryProductDetailsParams::class.java.getMethod("newBuilder").invoke(null)
                ?: throw IllegalStateException("Static method newBuilder returned null")
            val paramsReflector = ReflectiveBuilder(
                mapOf(
                    "setProductList" to arrayOf<Class<*>>(List::class.java),
                    "build" to arrayOf<Class<*>>()
                ),
                true,
                6
            )
            paramsReflector.target = paramsBuilder
            // The built products are unwrapped from the query items, since the setter is looked up
            // with a List parameter.
            paramsReflector.target = paramsReflector.call(
                paramsReflector.target,
                "setProductList",
                productList.map { item -> item.product }
            )!!
            val params = paramsReflector.call(paramsReflector.target, "build")
            val queryParams = ReflectiveBuilder(params, 5)
            // The continuation is wrapped into the listener chain, so the result arrives through
            // the listener's proxy rather than from this block.
            val listener: ReflectiveHandler =
                BillingListenerHandler(ServiceLocator(MultiPurposeHolder(cont, 0), 0))
            val billingClient = it.billingClient
            billingClient.callMethod(billingClient.instance, "queryProductDetailsAsync", queryParams.target, listener.proxy())
        }
    }
}
