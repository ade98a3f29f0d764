package ads.model

import com.google.protobuf.ByteString

/**
 * Carries an [identifier] in its byte form; DeferredTask (kind 0) writes those bytes as text.
 */
interface IdentifierSource {
    val identifier: Identifier

    /** An identifier that gives its bytes. */
    fun interface Identifier {
        /**
         * Called each time the bytes are needed; nothing here keeps the result.
         */
        fun toBytes(): ByteString
    }
}
