/*
 * Failure branch of CacheResult, holding an AssetStatusCode, where the failure came from and an
 * optional cause.
 */
package ads.model

internal class OperationFailure(
    val error: AssetStatusCode,
    val source: CacheSource = CacheSource.LOCAL,
    val reason: Throwable?
) : CacheResult() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OperationFailure) return false

        if (error != other.error) return false
        if (source != other.source) return false
        if (reason != other.reason) return false

        return true
    }

    override fun hashCode(): Int {
        var result = error.hashCode()
        result = 31 * result + source.hashCode()
        result = 31 * result + (reason?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Failure(error=$error, source=$source, reason=$reason)"
    }
}
