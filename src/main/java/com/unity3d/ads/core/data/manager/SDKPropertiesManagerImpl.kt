package com.unity3d.ads.core.data.manager

/**
 * The SDK's process-wide properties that the initialization and the session properties are built with; their users read none yet.
 */
class SDKPropertiesManagerImpl : SDKPropertiesManager
