/*
 * Failure branch of ReasonResult holding a required reason and optional debug text; equals and
 * hashCode use both, with a null reasonDebug hashing as 0.
 */
package ads.model

internal class ReasonFailure(
    val reason: String,
    val reasonDebug: String? = null
) : ReasonResult() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReasonFailure) return false

        if (reason != other.reason) return false
        if (reasonDebug != other.reasonDebug) return false

        return true
    }

    override fun hashCode(): Int {
        var result = reason.hashCode()
        result = 31 * result + (reasonDebug?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Failure(reason=$reason, reasonDebug=$reasonDebug)"
    }
}
