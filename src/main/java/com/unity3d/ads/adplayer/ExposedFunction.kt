package com.unity3d.ads.adplayer

/**
 * A native function that the ad's JavaScript may call through the bridge, with the call's
 * parameters; the answer goes back to the page.
 */
interface ExposedFunction {
    /**
     * The return value is the answer sent back to the page. It may be null.
     */
    suspend operator fun invoke(params: Array<Any>): Any?
}
