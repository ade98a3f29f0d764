package com.unity3d.ads.adplayer

/**
 * What the ad player is to show: the show options' extra data ([a]), the placement ([b]) and,
 * for an offerwall ad ([c]), the offerwall placement ([d]).
 */
data class ShowParameters(
    val a: Map<String, Any?>?,
    val b: String,
    val c: Boolean,
    val d: String?,
)
