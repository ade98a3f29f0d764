package com.unity3d.ads.core.domain

import ads.model.AdObject
import ads.model.CacheResult
import org.json.JSONArray

/**
 * Downloads an ad's asset into the SDK's file cache: the url for the ad object, with the request's
 * headers and priority, within the timeout, as a preload when asked, telling the length while it
 * downloads.
 */
interface CacheFile {
    /**
     * timeoutMs, preload and onProgress have defaults (0, false, null), so callers may leave them
     * out.
     */
    suspend operator fun invoke(
        url: String,
        adObject: AdObject,
        headers: JSONArray?,
        priority: Int,
        timeoutMs: Int = 0,
        preload: Boolean = false,
        onProgress: (suspend (Long) -> Unit)? = null,
    ): CacheResult
}
