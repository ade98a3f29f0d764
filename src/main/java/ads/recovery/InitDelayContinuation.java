package ads.recovery;

import coroutines.Continuation2;

/**
 * Continuation for the ContentService suspension point.
 */
public final class InitDelayContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final ContentService contentService;

    public InitDelayContinuation(ContentService contentService, Continuation2 continuation) {
        super(continuation);
        this.contentService = contentService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value and the sign bit let process tell resumption apart from a new call with
        // delay 0.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.contentService.process(0, null, this);
    }
}
