package com.unity3d.ads.adplayer

import android.util.Base64
import com.unity3d.ads.adplayer.model.WebViewEvent

/**
 * A consent change that the player tells the ad's page, as the bytes of its message ([a], sent
 * Base64-encoded); kind [b] 1 is a change of the privacy state, 2 a change of the user's consent.
 */
class ConsentChangeEvent(private val a: ByteArray, private val b: Int) : WebViewEvent {
    override fun a(): String = "ADVIEWER"

    override fun getName(): String = if (b == 1) "PRIVACY_FSM_CHANGE" else "USER_CONSENT_CHANGE"

    override fun getParameters(): Array<Any> = arrayOf(Base64.encodeToString(a, Base64.NO_WRAP))
}
