package billingwrapper

/**
 * One product of a product details query: the library's product object.
 */
class ProductQueryItem(val product: Any?)
