/*
 * Makes onSuccess callable from page JavaScript, and a call completes the held deferred with Unit
 * so code awaiting it resumes.
 */
package app.probe;

import android.webkit.JavascriptInterface;

import kotlin.Unit;

import kotlinx.coroutines.CompletableDeferred;

public final class JsSuccessBridge {
    public final CompletableDeferred listener;

    public JsSuccessBridge(CompletableDeferred listener) {
        this.listener = listener;
    }

    @JavascriptInterface
    public final void onSuccess() {
        this.listener.complete(Unit.INSTANCE);
    }
}
