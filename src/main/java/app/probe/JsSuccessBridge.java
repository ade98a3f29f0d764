package app.probe;

import android.webkit.JavascriptInterface;

import results.UnitResult;

import coroutines2.ProbeResult;

public final class JsSuccessBridge {
    public final ProbeResult listener;

    public JsSuccessBridge(ProbeResult listener) {
        this.listener = listener;
    }

    @JavascriptInterface
    public final void onSuccess() {
        // Completes the listener with the unit value; no data comes from the page.
        this.listener.complete(UnitResult.value);
    }
}
