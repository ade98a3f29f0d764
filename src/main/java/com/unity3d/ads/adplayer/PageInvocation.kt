package com.unity3d.ads.adplayer

/**
 * A call of the ad's page into the SDK: the location the page calls ([a], for example
 * "com.unity3d.services.ads.api.AdViewer.started") and its parameters ([b]).
 */
data class PageInvocation(val a: String, val b: List<Any?>)
