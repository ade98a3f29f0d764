package base;

/**
 * Reads the throwable out of an outcome: a FailureResult or Kotlin's own failed Result; null for a
 * success.
 */
public final class ResultExceptions {
    private ResultExceptions() {
    }

    public static Throwable exceptionOrNull(Object outcome) {
        if (outcome instanceof FailureResult) {
            return ((FailureResult) outcome).exception;
        }
        if (outcome instanceof kotlin.Result.Failure) {
            return ((kotlin.Result.Failure) outcome).exception;
        }
        // Any other value, null included, counts as a success.
        return null;
    }
}
