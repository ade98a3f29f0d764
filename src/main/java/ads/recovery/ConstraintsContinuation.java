/*
 * Keeps the resume value and label for a suspended tracker.emit call and calls emit again with
 * itself when the coroutine resumes.
 */
package ads.recovery;

import kotlin.coroutines.Continuation;

import coroutines.Continuation2;

/**
 * Continuation for the constraints emit suspension point.
 */
public final class ConstraintsContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final androidx.work.impl.constraints.h tracker;

    public ConstraintsContinuation(androidx.work.impl.constraints.h hVar, Continuation continuation) {
        super(continuation);
        this.tracker = hVar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the label as a resumption, so emit can tell it apart from a first
        // call.
        this.label |= Integer.MIN_VALUE;
        return this.tracker.emit(null, this);
    }
}
