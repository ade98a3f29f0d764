/*
 * Builds a refresh manager that keeps the scope, ad repository, refresh and diagnostic-event
 * dependencies, together with the timeout flow read from AdPlayerConstants. The constructor
 * null-checks each argument with getClass. A null argument therefore throws NullPointerException
 * before any field is set. operationsProvider is checked but not stored.
 */
package ads.recovery;

import com.unity3d.ads.adplayer.AdPlayerConstants;
import com.unity3d.ads.core.data.repository.AdRepository;
import com.unity3d.ads.core.domain.Refresh;
import com.unity3d.ads.core.domain.SendDiagnosticEvent;
import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import flows.StateFlowSource;

public final class AdRefreshManager {
    public final CoroutineScope scope;
    public final AdRepository adRepository;
    public final Refresh refresh;
    public final SendDiagnosticEvent sendDiagnosticEvent;
    public final Flow adPlayerFlow;

    public AdRefreshManager(CoroutineScope scope, AdRepository adRepository, CacheFileOwner operationsProvider, Refresh refresh, SendDiagnosticEvent sendDiagnosticEvent) {
        // Touching AdPlayerConstants makes sure its static state is set before the shared flow is read.
        AdPlayerConstants.INSTANCE.getClass();
        StateFlowSource flow = AdPlayerConstants.timeoutFlow;
        scope.getClass();
        adRepository.getClass();
        operationsProvider.getClass();
        refresh.getClass();
        sendDiagnosticEvent.getClass();
        // The flow is null-checked as well, so a null timeoutFlow fails construction just as a
        // null argument would.
        flow.getClass();
        this.scope = scope;
        this.adRepository = adRepository;
        this.refresh = refresh;
        this.sendDiagnosticEvent = sendDiagnosticEvent;
        // Stored as adPlayerFlow only after every check has passed.
        this.adPlayerFlow = flow;
        // created but never kept
        Collections.newSetFromMap(new ConcurrentHashMap());
        new AtomicBoolean(false);
    }
}
