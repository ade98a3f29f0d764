/*
 * ConsentChange variant wrapping a protobuf ByteString, compared and hashed by its byte content
 * like PrivacyFsmChange, but a distinct type that never equals it.
 */
package ads.model

import com.google.protobuf.ByteString

internal class UserConsentChange(val value: ByteString) : ConsentChange() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserConsentChange) return false

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return "UserConsentChange(value=$value)"
    }
}
