/*
 * Holds a mutable shared event flow together with the read-only view that collectors use. The flow
 * is created with capacities 10 and 10 and DROP_OLDEST, so when it is full the oldest event is
 * discarded instead of the emitter suspending.
 */
package ads.runtime;

import kotlinx.coroutines.channels.BufferOverflow;
import flows.EventFlow;
import flows.FlowCollector2;
import flows.MutableEventFlow;

public final class EventFlowHolder {
    public final MutableEventFlow events;
    public final EventFlow eventsFlow;

    public EventFlowHolder() {
        MutableEventFlow mutableEventFlow = FlowCollector2.mutableSharedFlow(10, 10, BufferOverflow.DROP_OLDEST);
        this.events = mutableEventFlow;
        this.eventsFlow = FlowCollector2.asSharedFlow(mutableEventFlow);
    }
}
