package com.unity3d.ads.core.domain;

/**
 * The game id the SDK was initialized with.
 */
public interface GetGameId {
    String invoke();
}
