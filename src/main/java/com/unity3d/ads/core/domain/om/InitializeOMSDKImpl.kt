package com.unity3d.ads.core.domain.om

/**
 * The open-measurement start that the initialization coordinator is built with; it calls nothing of it yet.
 */
class InitializeOMSDKImpl : InitializeOMSDK
