package core;

import kotlin.ResultKt;

/**
 * Checks a coroutine's resume value: a failure is thrown again, any other value passes.
 */
public final class ResultUtils {
    private ResultUtils() {
    }

    public static void throwOnFailure(Object result) {
        // Throws the held exception when result is a Result failure; any other value returns.
        ResultKt.throwOnFailure(result);
    }
}
