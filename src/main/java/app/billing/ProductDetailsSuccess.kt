/*
 * Success result holding product details JSON, printed by its own toString.
 */
package app.billing

data class ProductDetailsSuccess(val productDetailsJson: String) : ProductDetailsResult() {
    override fun toString(): String = "Success(productDetailsJson=$productDetailsJson)"
}
