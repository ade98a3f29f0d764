/*
 * Holds the state of a suspended WebViewAdLoader.preloadFileTimed call: the ad object, the elapsed
 * milliseconds, the last result and the step label.
 */
package ads.recovery;

import ads.model.AdObject;
import coroutines.Continuation2;

public final class PreloadFileTimedContinuation extends Continuation2 {
    public final WebViewAdLoader loader;
    public AdObject adObject;
    public long elapsedMs;
    public Object result;
    public int label;

    public PreloadFileTimedContinuation(WebViewAdLoader loader, Continuation2 continuation) {
        super(continuation);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks that the suspended call is being resumed
        this.label |= Integer.MIN_VALUE;
        // Resumes by calling preloadFileTimed again with this object, which carries the result
        // just stored and the flagged label.
        return this.loader.preloadFileTimed(null, null, null, this);
    }
}
