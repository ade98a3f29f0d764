package com.unity3d.ads.adplayer

/**
 * Follows an ad's visibility: each change goes to the ad's page through [b] (EmitCollector,
 * kind 1, sends it as the event BooleanStateEvent(visible, 0)).
 */
class g_2(@JvmField val b: PlayerEvents)
