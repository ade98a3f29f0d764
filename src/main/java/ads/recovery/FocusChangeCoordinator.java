/*
 * Groups what focus-change handling needs: a session repository, a lifecycle focus monitor, a
 * config holder, a dispatcher and a logger, plus state created here. The constructor null-checks
 * each argument. It then sets a monotonic time source, an empty concurrent map and a state flow
 * that starts at null. Last, it creates an exception handler that logs through this object's
 * logger.
 */
package ads.recovery;

import ads.runtime.LifecycleFocusMonitor;
import com.unity3d.ads.core.data.repository.SessionRepository;
import com.unity3d.ads.core.log.Logger;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.time.TimeSource;
import kotlinx.coroutines.CoroutineDispatcher;
import flow.DeviceInfoFlow;
import flow.FlowCollector2;

public final class FocusChangeCoordinator {
    public final SessionRepository sessionRepository;
    public final LifecycleFocusMonitor sessionTokenSource;
    public final ProtoHolder configProvider;
    public final CoroutineDispatcher dispatcher;
    public final Logger logger;
    public final TimeSource.WithComparableMarks timeSource;
    public final ConcurrentHashMap pendingFocusEvents;
    public final DeviceInfoFlow focusStateFlow;
    public final FocusChangeExceptionHandler focusExceptionHandler;
    /**
     * Volatile, so a write from one thread is seen by readers on other threads; it starts as null.
     */
    public volatile String lastFocusSessionId;

    public FocusChangeCoordinator(SessionRepository sessionRepository, LifecycleFocusMonitor sessionTokenSource, ProtoHolder configProvider, CoroutineDispatcher dispatcher, Logger logger) {
        sessionRepository.getClass();
        sessionTokenSource.getClass();
        configProvider.getClass();
        dispatcher.getClass();
        logger.getClass();
        this.sessionRepository = sessionRepository;
        this.sessionTokenSource = sessionTokenSource;
        this.configProvider = configProvider;
        this.dispatcher = dispatcher;
        this.logger = logger;
        this.timeSource = TimeSource.Monotonic.INSTANCE;
        this.pendingFocusEvents = new ConcurrentHashMap();
        this.focusStateFlow = FlowCollector2.createStateFlow(null);
        // Created after logger is set; the handler reads owner.logger each time an exception
        // arrives.
        this.focusExceptionHandler = new FocusChangeExceptionHandler(this);
    }
}
