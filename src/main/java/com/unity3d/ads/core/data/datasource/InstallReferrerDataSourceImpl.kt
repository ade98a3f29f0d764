package com.unity3d.ads.core.data.datasource

/**
 * The install referrer source that the initialization data is built with; its users read nothing of it yet.
 */
class InstallReferrerDataSourceImpl : InstallReferrerDataSource
