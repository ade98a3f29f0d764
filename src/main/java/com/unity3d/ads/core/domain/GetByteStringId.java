package com.unity3d.ads.core.domain;

import com.google.protobuf.ByteString;

/**
 * A fresh id as bytes.
 */
public interface GetByteStringId {
    ByteString invoke();
}
