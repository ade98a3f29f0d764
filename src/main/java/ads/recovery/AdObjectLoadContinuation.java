package ads.recovery;

import coroutines.Continuation2;

/**
 * Suspension state for one AdObjectLoader.execute call; each field keeps a value needed after resuming.
 */
public final class AdObjectLoadContinuation extends Continuation2 {
    public final AdObjectLoader state;
    public Object adObject;
    public Object placement;
    public Object options;
    public Object token;
    public Object callback;
    public Object listener;
    public Object session;
    public Object config;
    public boolean flag;
    public long timeoutMs;
    public int retries;
    public Object result;
    public int label;

    public AdObjectLoadContinuation(AdObjectLoader state, Continuation2 continuation) {
        super(continuation);
        this.state = state;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks that the suspended call is being resumed
        this.label |= Integer.MIN_VALUE;
        // Placeholder arguments are ignored on resume; the saved fields are used instead.
        return this.state.execute(null, null, null, null, null, false, null, this);
    }
}
