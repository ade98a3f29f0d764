package com.unity3d.ads.core.domain

import com.google.protobuf.ByteString
import encoding.ByteUtils
import java.util.UUID

/**
 * A fresh random id: the 16 bytes of a new UUID.
 */
class GetByteStringIdImpl : GetByteStringId {
    /**
     * randomUUID gives a version-4 id with 122 random bits, so two calls giving the same id is not
     * a practical concern.
     */
    override fun invoke(): ByteString = ByteUtils.fromUuid(UUID.randomUUID())
}
