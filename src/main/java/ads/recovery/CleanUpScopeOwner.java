/*
 * Owns the coroutine scope for clean-up work; the scope joins a new Job, the given dispatcher and
 * an exception handler that reports failures through this owner's logger.
 */
package ads.recovery;

import com.unity3d.ads.core.data.repository.SessionRepository;
import com.unity3d.ads.core.log.Logger;

import coroutines.ScopeFactory;
import scope.ScopeHolder;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.JobKt;

public final class CleanUpScopeOwner {
    public final Logger logger;
    public final SessionRepository sessionRepository;
    public final ScopeHolder scopeHolder;

    public CleanUpScopeOwner(CoroutineDispatcher dispatcher, Logger logger, SessionRepository sessionRepository) {
        dispatcher.getClass();
        logger.getClass();
        sessionRepository.getClass();
        this.logger = logger;
        this.sessionRepository = sessionRepository;
        // The handler keeps this owner and reads logger only when an exception arrives, and logger
        // is already assigned above, so handing over this before scopeHolder is set works.
        CleanUpExceptionHandler exceptionHandler = new CleanUpExceptionHandler(this);
        this.scopeHolder = ScopeFactory.createScope(JobKt.Job(null).plus(dispatcher).plus(exceptionHandler));
    }
}
