package com.unity3d.ads.adplayer

/**
 * The functions of the page's window.nativebridge that the SDK calls, by their method names:
 * the answer to a call of the page, and an event of the SDK.
 */
enum class NativeCallback(val methodName: String) {
    /**
     * These names must match the functions of the page's window.nativebridge exactly.
     */
    HANDLE_CALLBACK("handleCallback"),
    HANDLE_EVENT("handleEvent"),
}
