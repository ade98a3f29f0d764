package com.unity3d.ads.core.domain.om

/**
 * Starts the open-measurement SDK.
 */
interface InitializeOMSDK
