package com.unity3d.ads.adplayer

import com.unity3d.ads.adplayer.model.WebViewEvent

/**
 * A true/false state that the player tells the ad's page ([a]), as the ADVIEWER event that its
 * kind [b] names; kind 0 is the ad's visibility (EmitCollector hands on each change).
 */
class BooleanStateEvent(private val a: Boolean, private val b: Int) : WebViewEvent {
    override fun a(): String = "ADVIEWER"

    override fun getName(): String = if (b == 0) "VISIBILITY_CHANGED" else "STATE_CHANGED"

    override fun getParameters(): Array<Any> = arrayOf(a)
}
