package com.unity3d.ads.core.domain;

import ads.model.LoadConfiguration;
import kotlin.coroutines.Continuation;
import com.google.protobuf.ByteString;
import gateway.PlacementType;

/**
 * Builds the ad player configuration request of a load.
 */
public interface GetAdPlayerConfigRequest {
    /**
     * Called from Java as a suspend function: the result arrives through the continuation or as
     * the returned value.
     */
    Object a(String placementId, ByteString psshData, ByteString keyId, PlacementType placementType, LoadConfiguration configuration, Continuation continuation);
}
