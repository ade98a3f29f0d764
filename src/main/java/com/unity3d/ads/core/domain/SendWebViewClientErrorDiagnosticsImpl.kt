package com.unity3d.ads.core.domain

import ads.model.AdObject
import app.gateway.DiagnosticEventType
import app.webview.events.WebViewClientError

/**
 * Reports the errors of an ad's page load as one web-view failure event of that ad, tagged with
 * each error's reason.
 */
class SendWebViewClientErrorDiagnosticsImpl(
    private val sendDiagnosticEvent: SendDiagnosticEvent,
) : SendWebViewClientErrorDiagnostics {

    override suspend fun invoke(errors: List<WebViewClientError>, adObject: AdObject) {
        // Every error's reason is joined into one comma-separated tag, so two errors give one tag
        // like "R1,R2".
        val tags = mapOf("webview_error_reasons" to errors.joinToString(",") { it.reason.toString() })
        sendDiagnosticEvent.b(DiagnosticEventType.DIAGNOSTIC_EVENT_TYPE_NATIVE_WEBVIEW_FAILURE_TIME, tags = tags, adObject = adObject)
    }
}
