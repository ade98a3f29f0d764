package app.billing

/**
 * The billing library answered with its response code 5 and this debug message.
 */
data class BillingMessageResult(val message: String) : ProductDetailsError()

/**
 * The billing library answered with its response code 5 and no message.
 */
object BillingEmptyResult : ProductDetailsError() {
    /**
     * The object has no message, so it prints as fixed text.
     */
    override fun toString(): String = "Empty"
}
