package ads.recovery;

import coroutines.Continuation2;
import kotlin.coroutines.Continuation;

/**
 * Lets Kotlin code call a use case written with the Java continuation: the result that resumes it
 * goes on to the Kotlin caller's continuation unchanged.
 */
public final class ResultPassingContinuation extends Continuation2 {
    public ResultPassingContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The result is returned as is, so the Kotlin caller resumes with exactly what the use
        // case produced.
        return result;
    }
}
