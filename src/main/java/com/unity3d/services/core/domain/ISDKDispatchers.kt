package com.unity3d.services.core.domain

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The dispatchers that the SDK's scopes run on.
 */
interface ISDKDispatchers {
    /**
     * Only the type is fixed here; SDKDispatchers returns Dispatchers.Default.
     */
    val default: CoroutineDispatcher

    /** The dispatcher of blocking (io) work; the coherence scope runs on it. */
    fun b(): CoroutineDispatcher
}
