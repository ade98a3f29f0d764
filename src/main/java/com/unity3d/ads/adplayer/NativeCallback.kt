package com.unity3d.ads.adplayer

/**
 * A function of the page's window.nativebridge that the SDK calls, by its method name.
 */
interface NativeCallback {
    val methodName: String
}
