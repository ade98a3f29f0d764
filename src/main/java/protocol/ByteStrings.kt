package protocol

import com.google.protobuf.ByteString

/** Text as the protocol's byte strings carry it (UTF-8). */
object ByteStrings {
    /**
     * The bytes are copied, so later changes cannot reach the ByteString; for example, "é" becomes
     * two bytes.
     */
    @JvmStatic
    fun encode(text: String): ByteString = ByteString.copyFromUtf8(text)
}
