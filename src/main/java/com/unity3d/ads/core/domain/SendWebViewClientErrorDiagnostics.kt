package com.unity3d.ads.core.domain

import ads.model.AdObject
import app.webview.events.WebViewClientError

/**
 * Reports the errors that an ad's web view client saw while loading, for that ad.
 */
interface SendWebViewClientErrorDiagnostics {
    /**
     * Suspends until the errors of this one ad have been reported.
     */
    suspend operator fun invoke(errors: List<WebViewClientError>, adObject: AdObject)
}
