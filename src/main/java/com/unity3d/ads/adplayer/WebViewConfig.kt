package com.unity3d.ads.adplayer

import app.webview.events.WebViewClientError
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.StateFlow

/**
 * What the web view client reports for one container: [lifecycleFlow] turns true when the
 * render process is gone, [loadErrors] completes with the errors of the page load (empty when it
 * loaded cleanly).
 */
class WebViewConfig(
    val lifecycleFlow: StateFlow<Boolean>,
    val loadErrors: Deferred<List<WebViewClientError>>,
)
