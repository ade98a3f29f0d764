package com.unity3d.ads.adplayer

/**
 * The object a web view exposes to the ad's JavaScript: the page calls it with the JSON of an
 * invocation (handleInvocation) or with the answer to a call the SDK made (handleCallback).
 */
interface RequestSender {
    fun handleInvocation(message: String)

    fun handleCallback(callbackId: String, callbackStatus: String, rawParameters: String)
}
