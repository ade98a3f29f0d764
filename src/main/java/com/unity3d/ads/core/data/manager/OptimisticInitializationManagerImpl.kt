package com.unity3d.ads.core.data.manager

/**
 * The optimistic initialization parts that the initialization coordinator is built with; it runs none of them yet.
 */
class OptimisticInitializationManagerImpl : OptimisticInitializationManager
