package com.unity3d.ads.core.domain

/**
 * Keeps the game id that the SDK is initialized with.
 */
interface SetGameId {
    /**
     * Keeps gameId as the game id that the SDK runs with.
     */
    operator fun invoke(gameId: String)
}
