package com.unity3d.ads.core.domain

import ads.model.ConfigIterator
import java.io.File
import java.util.concurrent.ConcurrentHashMap

/**
 * Caches the web view's assets: getCachedAssets is the cached files by key, cache caches a
 * configuration's assets (again with force), isCached tells whether they are all cached.
 */
interface CacheWebViewAssets {
    fun getCachedAssets(): ConcurrentHashMap<String, File>

    suspend fun cache(config: ConfigIterator, force: Boolean)

    suspend fun isCached(config: ConfigIterator): Boolean
}
