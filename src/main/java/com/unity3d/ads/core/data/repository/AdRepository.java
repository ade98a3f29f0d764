package com.unity3d.ads.core.data.repository;

import com.google.protobuf.ByteString;

/**
 * The loaded ad objects, by opportunity id, and the ids kept under placement keys.
 */
public interface AdRepository {
    void a(ByteString id, ads.model.AdObject ad);

    boolean b(ByteString id);

    ads.model.AdObject c(ByteString id);

    void d(ByteString id);

    ByteString e(String key);

    void f(String key, ByteString id);
}
