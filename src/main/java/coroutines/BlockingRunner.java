package coroutines;

import java.util.concurrent.Executor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.Job;

/**
 * The coroutine builders as the Java callers name them. launch and runBlocking take the defaults
 * mask of the Kotlin builders: bit 1 leaves the context out, bit 2 the start mode.
 */
public abstract class BlockingRunner {
    /** Marks a scope that completed its own block but still waits for its children. */
    public static final Object completingWaitingChildren = new Object() {
        @Override
        public String toString() {
            // Only toString is overridden; the marker is told apart by identity.
            return "COMPLETING_WAITING_CHILDREN";
        }
    };

    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        // Example: defaults 3 ignores both arguments and launches in the scope's context with
        // DEFAULT start; 1 drops the context but keeps start.
        return BuildersKt.launch(scope,
                (defaults & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (defaults & 2) != 0 ? CoroutineStart.DEFAULT : start,
                block);
    }

    public static Object runBlocking(Function2 block) {
        try {
            // Blocks the calling thread until the block and its children finish.
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            // Restoring the interrupt flag lets callers up the stack still see the interrupt after
            // it is wrapped.
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }

    public static Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    public static Executor asExecutor(CoroutineDispatcher dispatcher) {
        return ExecutorsKt.asExecutor(dispatcher);
    }

    /** A completed job state as its value: the scopes here keep no boxed states. */
    public static Object unwrapState(Object state) {
        return state;
    }
}
