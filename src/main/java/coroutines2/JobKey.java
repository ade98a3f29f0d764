/*
 * Single shared instance used as a coroutine context key.
 */
package coroutines2;

import kotlin.coroutines.CoroutineContext;

public final class JobKey implements CoroutineContext.Key {
    public static final JobKey key;

    static {
        key = new JobKey();
    }
}
