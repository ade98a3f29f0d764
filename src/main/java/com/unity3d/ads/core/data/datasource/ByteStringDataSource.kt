package com.unity3d.ads.core.data.datasource

import com.google.protobuf.ByteString
import proto.ByteStringMessage

/**
 * Stored bytes: get reads them, set replaces them; both suspend.
 */
interface ByteStringDataSource {
    suspend fun get(): ByteStringMessage

    suspend fun set(data: ByteString)
}
