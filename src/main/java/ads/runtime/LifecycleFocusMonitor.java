/*
 * Builds a shared flow of focus state from the application lifecycle flow, or from a fallback flow
 * when none is available. A lifecycle flow passes through two MappedFlow stages and is then shared
 * eagerly, replaying the latest value, in a scope built from a SupervisorJob, the given dispatcher
 * and a FocusExceptionHandler. The resulting flow is kept in the scope field.
 */
package ads.runtime;

import com.unity3d.ads.core.log.Logger;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;

import ads.recovery.LifecycleFlowSource;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.SupervisorKt;
import coroutines.ScopeFactory;
import flows.FlowCollector2;

public final class LifecycleFocusMonitor {
    public final Logger logger;
    public final Object scope;

    public LifecycleFocusMonitor(LifecycleFlowSource lifecycleFlowSource, CoroutineDispatcher coroutineDispatcher, Logger logger) {
        lifecycleFlowSource.getClass();
        coroutineDispatcher.getClass();
        logger.getClass();
        this.logger = logger;
        Flow lifecycleFlow = lifecycleFlowSource.getLifecycleFlow();
        Object obj;
        if (lifecycleFlow != null) {
            // Because of the SupervisorJob, a failing child does not cancel the scope, and
            // failures reach the FocusExceptionHandler.
            obj = FlowKt.shareIn(new MappedFlow(new MappedFlow(lifecycleFlow, 0), 3), ScopeFactory.createScope(SupervisorKt.SupervisorJob(null).plus(coroutineDispatcher).plus(new FocusExceptionHandler(this))), SharingStarted.Companion.getEagerly(), 1);
        } else {
            // With no lifecycle flow the problem is reported and FlowCollector2.create(7) supplies
            // the flow instead.
            logger.f("Could not subscribe to lifecycle flow: no Application", null);
            obj = FlowCollector2.create(7);
        }
        this.scope = obj;
    }
}
