package com.unity3d.ads.core.domain

/**
 * Whether the SDK's modules are initialized with it (module init listeners hear of it).
 */
interface GetIsModulesInitEnabled
