package com.unity3d.ads.core.data.datasource

import com.google.protobuf.ByteString
import proto.ByteStringMessage

/**
 * Stored bytes: a reads them, b replaces them; both suspend.
 */
interface ByteStringDataSource {
    suspend fun a(): ByteStringMessage

    suspend fun b(data: ByteString)
}
