/*
 * ConsentChange variant wrapping a protobuf ByteString; two changes are equal when their byte
 * contents match, since ByteString compares by content.
 */
package ads.model

import com.google.protobuf.ByteString

internal class PrivacyFsmChange(val value: ByteString) : ConsentChange() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrivacyFsmChange) return false

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return "PrivacyFsmChange(value=$value)"
    }
}
