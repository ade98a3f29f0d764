package app.billing

/**
 * The answer of a product details query: the details' JSON, no details (the billing library
 * gave none), or an error of the billing library.
 */
sealed class ProductDetailsResult

/**
 * The object prints as fixed text, since it holds no data.
 */
object ProductDetailsUnavailable : ProductDetailsResult() {
    override fun toString(): String = "Unavailable"
}

/**
 * Abstract, so every error is one of its subclasses, such as the billing results.
 */
abstract class ProductDetailsError : ProductDetailsResult()
