package com.unity3d.ads.core.domain

/**
 * Downloads an ad's asset into the SDK's file cache.
 */
interface CacheFile
