/*
 * One Function1 class serves three diagnostic-event functions, chosen by the variant fixed at
 * construction, and each reads its state from the owning DiagnosticEventRepositoryImpl. Variant 0
 * replaces a null event with a custom placeholder event built by the owner's eventFactory and
 * passes any other event through. Variant 1 keeps an event whose type is allowed. Every other
 * variant keeps an event unless its type is blocked.
 */
package ads.runtime;

import java.util.Set;

import kotlin.jvm.functions.Function1;

import app.gateway.DiagnosticEvent;
import app.gateway.DiagnosticEventType;

public final class DiagnosticEventFilter implements Function1 {
    public final int variant;
    public final DiagnosticEventRepositoryImpl owner;

    public DiagnosticEventFilter(DiagnosticEventRepositoryImpl repository, int variant) {
        this.variant = variant;
        this.owner = repository;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                DiagnosticEvent adapterOptions = (DiagnosticEvent) obj;
                return adapterOptions == null ? this.owner.eventFactory.create(DiagnosticEventType.DIAGNOSTIC_EVENT_TYPE_CUSTOM, "null_diagnostic_event", null, null, null, null, null, null, null, null, null) : adapterOptions;
            case 1:
                ((DiagnosticEvent) obj).getClass();
                DiagnosticEventRepositoryImpl repository = this.owner;
                Set set = repository.allowedEventTypes;
                // An empty allow set means no restriction: with {} every type passes, and with {A}
                // only type A passes.
                return Boolean.valueOf(set.isEmpty() || set.contains(((DiagnosticEvent) obj).getEventType()));
            default:
                ((DiagnosticEvent) obj).getClass();
                return Boolean.valueOf(!this.owner.blockedEventTypes.contains(((DiagnosticEvent) obj).getEventType()));
        }
    }
}
