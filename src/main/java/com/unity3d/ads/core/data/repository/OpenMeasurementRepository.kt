package com.unity3d.ads.core.data.repository

import android.content.Context
import android.webkit.WebView
import ads.model.OmData
import ads.model.OmidOptions
import com.google.protobuf.ByteString

/**
 * The open-measurement sessions of the ads: activate activates the SDK with the app context,
 * isActive tells whether it is active, startSession starts the session of an ad id on the ad's web
 * view, impressionOccurred reports its impression (the flag also signals that the ad loaded),
 * finishSession finishes it, hasSessionFinished tells whether an ad id's session has finished,
 * getOmData is the data the ad player is given. The
 * suspending calls answer with the outcome of the operation. Internal like the model types it
 * takes.
 */
internal interface OpenMeasurementRepository {
    suspend fun impressionOccurred(id: ByteString, flag: Boolean): Any?

    fun isActive(): Boolean

    suspend fun startSession(id: ByteString, webView: WebView, omidOptions: OmidOptions): Any?

    suspend fun finishSession(id: ByteString): Any?

    suspend fun activate(context: Context): Any?

    fun getOmData(): OmData

    fun hasSessionFinished(id: ByteString): Boolean
}
