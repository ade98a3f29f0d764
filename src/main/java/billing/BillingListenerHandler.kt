/*
 * Bridges billing-library callbacks, received through a reflective proxy, to local handlers. A
 * handler built with a locator answers product-details responses: it wraps the result and hands
 * the first product's raw JSON to the locator's holder. A handler built with no arguments answers
 * purchase queries: it wraps each purchase and passes the list to its delegate. Any other proxied
 * method is invoked on the handler itself.
 */
package billing

import ads.model.MultiPurposeHolder
import app.analytics2.ServiceLocator
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.PurchasesResponseListener
import java.lang.reflect.Method
import org.json.JSONException
import org.json.JSONObject
import productdetails.ProductDetailsWrapper
import proxy.ReflectiveHandler
import wrappers.PurchaseWrapper
import reflect.ReflectiveBuilder

class BillingListenerHandler : ReflectiveHandler {
    /**
     * Chooses the role for the handler's whole life: 0 means product details and 1 means purchase
     * queries.
     */
    val kind: Int
    var delegate: Any? = null

    constructor(locator: ServiceLocator) {
        kind = 0
        delegate = locator
    }

    constructor() {
        kind = 1
    }

    override fun getListenerClass(): Class<*> =
        if (kind == 0) ProductDetailsResponseListener::class.java
        else PurchasesResponseListener::class.java

    override fun invoke(proxy: Any, method: Method, args: Array<out Any?>?): Any? = when (kind) {
        0 -> when (method.name) {
            "onProductDetailsResponse" -> {
                if (args != null) {
                    // args[0] is the billing result and args[1] the details. If either the array
                    // or the details is null, nothing is resumed.
                    val detailsArg = args[1]
                    if (detailsArg != null) {
                        val resultArg = args[0]
                        val result = ReflectiveBuilder(detailsArg, 7)
                        val billingRes = ReflectiveBuilder(resultArg, 0)
                        val data = ((delegate as ServiceLocator).m_rawData as MultiPurposeHolder)
                        val products = (result.callMethod(result.instance, "getProductDetailsList") as List<*>?)
                            ?.map { ProductDetailsWrapper(it) } ?: emptyList()
                        // A missing or empty product list resumes with null. Otherwise only the
                        // first product is used, and a parse failure sends "{}".
                        if (products.isEmpty()) data.resumeWithResult(billingRes, null)
                        else data.resumeWithResult(billingRes, try {
                            val text = products[0].toString()
                            // Cut the raw JSON out from between "jsonString='" and "', parsedJson=" in toString()
                            val jsonString = try {
                                // 12 is the marker's length, so start lands just past its quote.
                                // If the closing marker is absent, end is -1, the range check
                                // fails, and an empty object results.
                                val start = text.indexOf("jsonString='") + 12
                                val end = text.indexOf("', parsedJson=")
                                // Escaped slashes are unescaped before parsing, for example "a\/b"
                                // becomes "a/b".
                                if (1 <= start && start < end) text.substring(start, end).replace("\\/", "/") else null
                            } catch (e: Exception) {
                                null
                            }
                            if (jsonString != null) JSONObject(jsonString) else JSONObject()
                        } catch (t: JSONException) { JSONObject() }.toString())
                    }
                }
                null
            }
            else -> method.invoke(this, *(args ?: arrayOf()))
        }
        else -> when (method.name) {
            "onQueryPurchasesResponse" -> {
                // A null purchase list is passed on as null, not as an empty list.
                val resultArg = args!![0]
                val purchases = args[1] as List<*>?
                val result = ReflectiveBuilder(resultArg, 0)
                val list = purchases?.mapTo(ArrayList()) { PurchaseWrapper(it) }
                (delegate as com.unity3d.services.store.gpbl.listeners.PurchasesResponseListener).a(result, list)
                null
            }
            else -> method.invoke(this, *(args ?: arrayOf()))
        }
    }
}
