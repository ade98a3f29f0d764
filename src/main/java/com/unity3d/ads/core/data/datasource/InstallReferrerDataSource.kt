package com.unity3d.ads.core.data.datasource

/**
 * The app's install referrer.
 */
interface InstallReferrerDataSource
