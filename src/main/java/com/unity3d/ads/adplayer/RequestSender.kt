package com.unity3d.ads.adplayer

/**
 * The object a web view exposes to the ad's JavaScript: the page calls it with the JSON of each
 * call it makes into the SDK.
 */
interface RequestSender {
    /**
     * message is the JSON text of one call, exactly as the page sent it.
     */
    fun handleInvocation(message: String)
}
