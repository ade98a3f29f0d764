package productdetails

/**
 * One product details object of the billing library; its text is the library object's, which
 * carries the details' JSON.
 */
class ProductDetailsWrapper(val productDetails: Any?) {
    /**
     * A null productDetails gives "null" rather than throwing.
     */
    override fun toString(): String = productDetails.toString()
}
