/*
 * Builds and inspects coroutine scopes wrapped in ScopeHolder. The builders differ only in the job
 * they add. createScope adds a SupervisorJob when the context lacks one, create adds a plain job,
 * and createDefaultScope pairs a supervisor job with the main dispatcher. The remaining helpers
 * read the Job element of a scope's context to cancel the scope or to report whether it is active.
 */
package coroutines2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

import scope.ScopeHolder;

public abstract class ScopeFactory {
    public static final ScopeHolder createScope(CoroutineContext context) {
        CoroutineContext job;
        // A context that already has a job keeps it, because plus would otherwise replace that job
        // with a new one.
        if (context.get(Job.Key) == null) {
            job = context.plus(SupervisorKt.SupervisorJob(null));
        } else {
            job = context;
        }

        return new ScopeHolder(job);
    }

    /**
     * The scope of a context, as kotlinx's CoroutineScope(context) builds it: a context without a
     * job gets a plain job.
     */
    public static final ScopeHolder create(CoroutineContext context) {
        return new ScopeHolder(context.get(Job.Key) != null ? context : context.plus(JobKt.Job(null)));
    }

    public static final ScopeHolder createDefaultScope() {
        CoroutineContext ctx = SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain());
        return new ScopeHolder(ctx);
    }

    /**
     * Cancels with no cause. A scope without a job cannot be cancelled and fails instead.
     */
    public static void cancelScope(CoroutineScope scope) {
        Job job = (Job) scope.getCoroutineContext().get(Job.Key);
        if (job != null) {
            job.cancel(null);
        } else {
            throw new IllegalStateException("Scope cannot be cancelled because it does not have a job: " + scope);
        }
    }

    public static final Object invokeInScope(Function2 function2,
                                              Continuation cont) {
        // Runs the block in a child scope and suspends until it and all its children finish.
        return CoroutineScopeKt.coroutineScope(function2, cont);
    }

    public static final boolean isScopeActive(CoroutineScope scope) {
        Job job = (Job) scope.getCoroutineContext().get(Job.Key);
        if (job != null) {
            return job.isActive();
        }
        // A scope with no job counts as active, since there is no job that could be cancelled.
        return true;
    }

    public static final ScopeHolder scopeWith(CoroutineScope scope, CoroutineContext with) {
        // Elements of with replace same-key elements of the scope's context; e.g. passing a Job
        // swaps the scope's job.
        return new ScopeHolder(scope.getCoroutineContext().plus(with));
    }
}
