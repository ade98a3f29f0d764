package com.unity3d.ads.core.domain

/**
 * Whether an app on the device can open [url], optionally in the app [packageName], with the
 * intent [action] and [extras].
 */
interface CanOpenIntent {
    /**
     * packageName, action and extras may be null; url may not.
     */
    fun a(url: String, packageName: String?, action: String?, extras: Map<String, Any?>?): Boolean
}
