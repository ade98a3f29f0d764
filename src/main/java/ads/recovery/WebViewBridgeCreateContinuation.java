/*
 * Holds the state of a suspended WebViewBridgeFactory.a call: the bridge built so far, the last
 * result and the step label.
 */
package ads.recovery;

import coroutines.Continuation2;

public final class WebViewBridgeCreateContinuation extends Continuation2 {
    public final WebViewBridgeFactory factory;
    public com.unity3d.ads.adplayer.AdWebViewBridge requestSender;
    public Object result;
    public int label;

    public WebViewBridgeCreateContinuation(WebViewBridgeFactory factory, Continuation2 continuation) {
        super(continuation);
        this.factory = factory;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks that the suspended call is being resumed
        this.label |= Integer.MIN_VALUE;
        // Resumes by calling a again with this object, which carries the result just stored and
        // the flagged label.
        return this.factory.a(null, null, this);
    }
}
