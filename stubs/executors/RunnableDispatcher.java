// Stand-in for a renamed dispatcher of an outside library (under the package executors): the shared instance and its
// dispatch, which runs a task on a background thread.
package executors;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class RunnableDispatcher {
    public static final RunnableDispatcher INSTANCE = new RunnableDispatcher();

    private final Executor executor = Executors.newSingleThreadExecutor();

    private RunnableDispatcher() {
    }

    public static void dispatch(RunnableDispatcher dispatcher, Runnable task) {
        dispatcher.executor.execute(task);
    }
}
