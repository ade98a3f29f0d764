/*
 * Continuation used by PreferencesRepository.load: resuming stores the result, sets the top bit of
 * label and calls load again with itself.
 */
package preferences;

import coroutines.Continuation2;

public final class SuspendContinuation extends Continuation2 {
    public Object result;
    public int label;
    public PreferencesRepository receiver;

    public SuspendContinuation(PreferencesRepository repository, Continuation2 completion) {
        super(completion);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Lower bits are kept; label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return owner.load(null, this);
    }

    public final PreferencesRepository owner;
}
