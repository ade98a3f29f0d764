package com.unity3d.ads.core.domain

/**
 * Removes the cached assets that no ad needs any more.
 */
interface CleanAssets
