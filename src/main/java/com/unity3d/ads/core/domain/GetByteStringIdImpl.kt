package com.unity3d.ads.core.domain

import com.google.protobuf.ByteString
import java.nio.ByteBuffer
import java.util.UUID

/**
 * A fresh random id: the 16 bytes of a new UUID.
 */
class GetByteStringIdImpl : GetByteStringId {
    override fun invoke(): ByteString {
        val id = UUID.randomUUID()
        return ByteString.copyFrom(ByteBuffer.allocate(16).putLong(id.mostSignificantBits).putLong(id.leastSignificantBits).array())
    }
}
