package com.unity3d.ads.core.domain

/**
 * Refreshes the data of a loaded ad with the gateway.
 */
interface Refresh
