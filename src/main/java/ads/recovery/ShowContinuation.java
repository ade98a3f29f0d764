/*
 * Keeps result and label for a suspended opener.open call and calls open again with null arguments
 * and itself on resume.
 */
package ads.recovery;

import kotlin.coroutines.Continuation;

import coroutines.Continuation2;

/**
 * Continuation for the IntentOpener suspension point.
 */
public final class ShowContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final IntentOpener opener;

    public ShowContinuation(IntentOpener intentOpener, Continuation continuation) {
        super(continuation);
        this.opener = intentOpener;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit separates resumption from a new open call.
        this.label |= Integer.MIN_VALUE;
        return this.opener.open(null, null, null, null, null, false, this);
    }
}
