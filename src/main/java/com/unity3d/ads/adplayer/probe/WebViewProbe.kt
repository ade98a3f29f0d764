package com.unity3d.ads.adplayer.probe

/**
 * Checks, without waiting, that a web view can be created on this device, and reports what it found.
 */
interface WebViewProbe {
    /**
     * Returns nothing: what the check finds is reported, not returned.
     */
    operator fun invoke()
}
