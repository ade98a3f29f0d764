package com.unity3d.ads.core.domain

import ads.model.ConfigIterator
import java.io.File
import java.util.concurrent.ConcurrentHashMap

/**
 * Caches the web view's assets: a is the cached files by key, b caches a configuration's assets
 * (again with force), c tells whether they are all cached.
 */
interface CacheWebViewAssets {
    /**
     * A ConcurrentHashMap, so it can be read and written from several threads without outside
     * locking.
     */
    fun a(): ConcurrentHashMap<String, File>

    suspend fun b(config: ConfigIterator, force: Boolean)

    suspend fun c(config: ConfigIterator): Boolean
}
