/*
 * Reports an initialization failure caused by a missing application context. It first writes a
 * warning to the log. It then builds a diagnostic event through the factory and adds that event to
 * the repository. The constructor null-checks its three dependencies with getClass.
 */
package ads.recovery;

import ads.model.OperationType;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import com.unity3d.ads.core.data.datasource.LifecycleDataSource;
import com.unity3d.ads.core.data.repository.DiagnosticEventRepository;
import java.util.Map;
import app.ads.support.DiagnosticEventFactory;
import app.gateway.DiagnosticEvent;
import app.gateway.DiagnosticEventType;
import rc.DiagnosticLog;

public final class DiagnosticEventReporter {
    public final DiagnosticEventRepository diagnosticEventRepository;
    public final DiagnosticEventFactory eventFactory;
    public final LifecycleDataSource lifecycleDataSource;

    public DiagnosticEventReporter(DiagnosticEventRepository diagnosticEventRepository, DiagnosticEventFactory eventFactory, LifecycleDataSource lifecycleDataSource) {
        diagnosticEventRepository.getClass();
        eventFactory.getClass();
        lifecycleDataSource.getClass();
        this.diagnosticEventRepository = diagnosticEventRepository;
        this.eventFactory = eventFactory;
        this.lifecycleDataSource = lifecycleDataSource;
    }

    public final void reportContextNull(boolean isNewApi) {
        DiagnosticLog.warn("Unity Ads SDK initialization failed: Application context is not set.");
        // Every parameter is a string: operation, reason context_null, source api, is_retry false,
        // new_api from the argument, and app_active read from the lifecycle source at call time.
        // For example, isNewApi true gives new_api "true".
        Map params = MapsKt.mapOf(new Pair("operation", OperationType.INITIALIZATION.toString()), new Pair("reason", "context_null"), new Pair("source", "api"), new Pair("is_retry", "false"), new Pair("new_api", String.valueOf(isNewApi)), new Pair("app_active", String.valueOf(this.lifecycleDataSource.isAppActive())));
        // Only the event type, the parameter map and a 0.0 value are given; every other argument
        // is null.
        DiagnosticEvent event = this.eventFactory.create(DiagnosticEventType.DIAGNOSTIC_EVENT_TYPE_NATIVE_INITIALIZATION_FAILURE_TIME, null, params, null, Double.valueOf(0.0d), null, null, null, null, null, null);
        this.diagnosticEventRepository.addDiagnosticEvent(event);
    }
}
