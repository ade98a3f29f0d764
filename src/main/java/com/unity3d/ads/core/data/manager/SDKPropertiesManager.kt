package com.unity3d.ads.core.data.manager

/**
 * The SDK's process-wide properties (initialized, initializing).
 */
interface SDKPropertiesManager
