package com.unity3d.ads.core.data.repository

import android.content.Context
import android.webkit.WebView
import ads.model.OmData
import ads.model.OmidOptions
import com.google.protobuf.ByteString

/**
 * The open-measurement sessions of the ads: e activates the SDK with the app context, b tells
 * whether it is active, c starts the session of an ad id on the ad's web view, a reports its
 * impression (the flag also signals that the ad loaded), d finishes it, g tells whether an ad id's
 * session has finished, f is the data the ad player is given. The
 * suspending calls answer with the outcome of the operation. Internal like the model types it
 * takes.
 */
internal interface OpenMeasurementRepository {
    /**
     * The id ties this call to the session that c started for the same ad.
     */
    suspend fun a(id: ByteString, flag: Boolean): Any?

    fun b(): Boolean

    suspend fun c(id: ByteString, webView: WebView, omidOptions: OmidOptions): Any?

    suspend fun d(id: ByteString): Any?

    suspend fun e(context: Context): Any?

    fun f(): OmData

    /**
     * Neither g nor b suspends, so both may be called outside a coroutine.
     */
    fun g(id: ByteString): Boolean
}
