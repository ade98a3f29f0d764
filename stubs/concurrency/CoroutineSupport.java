// Stand-in for kotlinx.coroutines' internal job helpers that runInterruptible uses (no served library makes them
// public under this name): the job of a context, and a completion handler called on cancellation.
package concurrency;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

public final class CoroutineSupport {
    private CoroutineSupport() {
    }

    public static Job jobOf(CoroutineContext context) {
        return (Job) context.get(Job.Key);
    }

    public static DisposableHandle invokeOnCompletion(Job job, boolean onCancelling, Function1<? super Throwable, Unit> handler) {
        return job.invokeOnCompletion(onCancelling, true, handler);
    }
}
