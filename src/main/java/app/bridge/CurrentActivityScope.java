package app.bridge;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.SupervisorKt;

/**
 * A coroutine scope on the given dispatcher, holding the source of the current activity. In its
 * lifecycle role it records how far an activity got (state: 1 created, 2 started, 3 resumed,
 * 4 stopped, 5 destroyed) and the state saved at creation, so late listeners can be replayed.
 */
public final class CurrentActivityScope implements CoroutineScope {
    public final CoroutineDispatcher dispatcher;
    public final Object currentActivityDataSource;
    private final CoroutineContext context;
    /**
     * 0 until the first lifecycle callback records a state.
     */
    public int state;
    public Object savedState;

    public CurrentActivityScope(CoroutineDispatcher dispatcher, Object currentActivityDataSource) {
        this.dispatcher = dispatcher;
        this.currentActivityDataSource = currentActivityDataSource;
        // A supervisor job means a failing child cancels neither the scope nor its siblings. The
        // context is built once, so every launch shares this job.
        this.context = SupervisorKt.SupervisorJob(null).plus(dispatcher);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.context;
    }
}
