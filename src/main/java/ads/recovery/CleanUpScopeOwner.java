package ads.recovery;

import com.unity3d.ads.core.data.repository.SessionRepository;
import com.unity3d.ads.core.log.Logger;

import coroutines.Dispatcher;
import coroutines.RootJob;
import coroutines.ScopeFactory;
import scope.ScopeHolder;

public final class CleanUpScopeOwner {
    public final Logger logger;
    public final SessionRepository sessionRepository;
    public final ScopeHolder scopeHolder;

    public CleanUpScopeOwner(Dispatcher dispatcher, Logger logger, SessionRepository sessionRepository) {
        dispatcher.getClass();
        logger.getClass();
        sessionRepository.getClass();
        this.logger = logger;
        this.sessionRepository = sessionRepository;
        CleanUpExceptionHandler exceptionHandler = new CleanUpExceptionHandler(this);
        // A fresh root job separates this scope from the others, and the handler logs failures
        // from any child.
        this.scopeHolder = ScopeFactory.createScope(kotlin.coroutines.e_2.d(new RootJob(), dispatcher).plus(exceptionHandler));
    }
}
