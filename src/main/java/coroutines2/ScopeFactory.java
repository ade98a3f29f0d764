package coroutines2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public abstract class ScopeFactory {
    /**
     * A context without a job gets a SupervisorJobImpl, so the scope can always be cancelled. An
     * existing job is kept as is.
     */
    public static final scopes.ScopeHolder createScope(CoroutineContext context) {
        CoroutineContext job;
        if (context.get(JobKey.key) == null) {
            job = context.plus(new SupervisorJobImpl());
        } else {
            job = context;
        }

        return new scopes.ScopeHolder(job);
    }

    public static final scopes.ScopeHolder createDefaultScope() {
        DefaultContext jobCtx = new DefaultContext();
        scheduling.ErrorHandler handler = FailureFoldHandler.defaultHandler;
        CoroutineContext ctx = kotlin.coroutines.e_2.d(jobCtx, scopes.DispatcherHolder.dispatcher);
        return new scopes.ScopeHolder(ctx);
    }

    /**
     * Cancels with no cause. A scope without a job goes to BillingFlowStepState.fail instead.
     */
    public static void cancelScope(CoroutineScope scope) {
        Job job = (Job) scope.getCoroutineContext().get(JobKey.key);
        if (job != null) {
            job.cancel(null);
        } else {
            BillingFlowStepState.fail(scope, "Scope cannot be cancelled because it does not have a job: ");
        }
    }

    public static final Object invokeInScope(Function2 function2,
                                              Continuation cont) {
        scopes.CoroutineScopeImpl scope = new scopes.CoroutineScopeImpl(cont, cont.getContext());
        return app.analytics.JsonUtils.invokeCoroutineBody(scope, true, scope, function2);
    }

    /**
     * A scope with no job counts as active.
     */
    public static final boolean isScopeActive(CoroutineScope scope) {
        Job job = (Job) scope.getCoroutineContext().get(JobKey.key);
        if (job != null) {
            return job.isActive();
        }
        return true;
    }

    public static final scopes.ScopeHolder scopeWith(CoroutineScope scope, CoroutineContext with) {
        // Entries in with replace entries of the same key in the scope's context.
        return new scopes.ScopeHolder(scope.getCoroutineContext().plus(with));
    }
}
