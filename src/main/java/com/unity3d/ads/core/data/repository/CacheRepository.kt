package com.unity3d.ads.core.data.repository

import ads.model.CacheResult

/**
 * The SDK's file cache: a fetches a url into a cache folder (again with force), d finds what is
 * cached for it.
 */
interface CacheRepository {
    suspend fun a(url: String, directory: String, force: Boolean): CacheResult

    suspend fun d(url: String, directory: String): CacheResult
}
