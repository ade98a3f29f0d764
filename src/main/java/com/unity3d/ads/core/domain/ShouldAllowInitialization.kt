package com.unity3d.ads.core.domain

/**
 * Whether an initialization may start now.
 */
interface ShouldAllowInitialization
