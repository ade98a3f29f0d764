package com.unity3d.ads.core.data.repository

import ads.model.CacheResult

/**
 * The SDK's file cache: fetchFile fetches a url into a cache folder (again with force),
 * getCachedFile finds what is cached for it.
 */
interface CacheRepository {
    suspend fun fetchFile(url: String, directory: String, force: Boolean): CacheResult

    suspend fun getCachedFile(url: String, directory: String): CacheResult
}
