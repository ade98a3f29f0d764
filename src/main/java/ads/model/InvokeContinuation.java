/*
 * Continuation frame that saves the locals of PatternMatchFunction.execute across a suspension and
 * re-enters it on resume.
 */
package ads.model;

import app.sessions.DispatchFunction;

import coroutines.Continuation2;

import kotlin.time.ComparableTimeMark;

public final class InvokeContinuation extends Continuation2 {
    public String url;
    public int flags;
    public final PatternMatchFunction owner;
    public ComparableTimeMark startMark;
    public DispatchFunction source;
    public Object result;

    public InvokeContinuation(PatternMatchFunction patternMatchFunction, Continuation2 completion) {
        super(completion);
        this.owner = patternMatchFunction;
    }

    /**
     * Stores the resumed value, sets the top bit of flags, then calls execute again with null
     * arguments; the saved fields supply the state.
     */
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, null, this);
    }
}
