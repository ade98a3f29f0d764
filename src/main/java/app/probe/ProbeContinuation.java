/*
 * Holds suspended state for WebViewProbeImpl.runProbe: its fields keep the web view, start time,
 * resume label and last result across suspensions.
 */
package app.probe;

import android.webkit.WebView;

import coroutines.Continuation2;

public final class ProbeContinuation extends Continuation2 {
    public Object value;
    public WebView webView;
    public int label;
    public long startTime;
    public Object result;
    public final WebViewProbeImpl owner;

    public ProbeContinuation(WebViewProbeImpl owner, Continuation2 baseContinuation) {
        super(baseContinuation);
        this.owner = owner;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit of label marks this call as a resumption rather than a first entry.
        this.label |= Integer.MIN_VALUE;
        return WebViewProbeImpl.runProbe(this.owner, this);
    }
}
