package com.unity3d.ads.core.domain;

import com.google.protobuf.ByteString;

/**
 * The attributes common to universal requests (the coherence data), or null; the flag picks the
 * cached form.
 */
public interface GetUniversalRequestCommonAttributes {
    ByteString a(boolean useCached);
}
