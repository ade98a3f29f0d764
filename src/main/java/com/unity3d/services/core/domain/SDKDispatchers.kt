package com.unity3d.services.core.domain

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The SDK's dispatchers: its scopes run on the default dispatcher, blocking work on the io one.
 */
class SDKDispatchers : ISDKDispatchers {
    override val default: CoroutineDispatcher
        get() = Dispatchers.Default

    /**
     * Dispatchers.IO allows more threads than Default, so blocking calls do not starve computing
     * work.
     */
    override fun b(): CoroutineDispatcher = Dispatchers.IO
}
