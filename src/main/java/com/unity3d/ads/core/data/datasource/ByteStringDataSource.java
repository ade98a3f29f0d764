package com.unity3d.ads.core.data.datasource;

import com.google.protobuf.ByteString;

import coroutines.Continuation2;

/**
 * Stored bytes: a reads them, b replaces them; both suspend.
 */
public interface ByteStringDataSource {
    Object a(Continuation2 continuation);

    Object b(ByteString data, Continuation2 continuation);
}
