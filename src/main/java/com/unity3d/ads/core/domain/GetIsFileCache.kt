package com.unity3d.ads.core.domain

/**
 * Whether [url] names a file that the SDK's file cache holds.
 */
interface GetIsFileCache {
    fun a(url: String): Boolean
}
