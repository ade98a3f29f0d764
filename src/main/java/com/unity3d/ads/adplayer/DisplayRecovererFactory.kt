/*
 * Builds an h from a session id, a loaded ad, an integration creator and a coroutine scope.
 */
package com.unity3d.ads.adplayer

import ads.model.AdObject
import app.device.IntegrationCreator
import com.google.android.datatransport.runtime.h
import kotlinx.coroutines.CoroutineScope

interface DisplayRecovererFactory {
    fun create(
        sessionId: String,
        loadedAd: AdObject,
        integrationCreator: IntegrationCreator,
        scope: CoroutineScope,
    ): h
}
