/*
 * Failure branch of LoadResult, carrying an ErrorCode, an optional message and throwable, a
 * required reason with optional debug text, and an optional error token.
 */
package ads.model

import com.google.protobuf.ByteString
import app.gateway.ErrorCode

internal class LoadFailure(
    val error: ErrorCode,
    val message: String?,
    val throwable: Throwable? = null,
    val reason: String,
    val reasonDebug: String? = null,
    val errorToken: ByteString? = null
) : LoadResult() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoadFailure) return false

        if (error != other.error) return false
        if (message != other.message) return false
        // Throwable does not override equals, so two failures match here only when they hold the
        // same exception object or both hold none.
        if (throwable != other.throwable) return false
        if (reason != other.reason) return false
        if (reasonDebug != other.reasonDebug) return false
        if (errorToken != other.errorToken) return false

        return true
    }

    override fun hashCode(): Int {
        var result = error.hashCode()
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (throwable?.hashCode() ?: 0)
        result = 31 * result + reason.hashCode()
        result = 31 * result + (reasonDebug?.hashCode() ?: 0)
        result = 31 * result + (errorToken?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The Failure prefix is shared with OperationFailure and ReasonFailure, so logs tell them
        // apart only by their fields.
        return "Failure(error=$error, message=$message, throwable=$throwable, reason=$reason, reasonDebug=$reasonDebug, errorToken=$errorToken)"
    }
}
