/*
 * Buffers transaction event requests in a shared flow: a() emits through tryEmit without
 * suspending, and b() returns the read-only view that collectors subscribe to. With DROP_OLDEST a
 * full buffer discards its oldest request, so the new one is still accepted.
 */
package ads.runtime;

import com.unity3d.ads.core.data.repository.TransactionEventRepository;

import app.gateway.TransactionEventRequest;
import kotlinx.coroutines.channels.BufferOverflow;
import flows.EventFlow;
import flows.FlowCollector2;
import flows.MutableEventFlow;

public final class TransactionEventRepositoryImpl implements TransactionEventRepository {
    public final MutableEventFlow events = FlowCollector2.mutableSharedFlow(10, 10, BufferOverflow.DROP_OLDEST);
    public final EventFlow eventsFlow = FlowCollector2.asSharedFlow(events);

    @Override
    public final void a(TransactionEventRequest transactionEventRequest) {
        // A null request throws NullPointerException before anything is emitted.
        transactionEventRequest.getClass();
        events.tryEmit(transactionEventRequest);
    }

    @Override
    public final EventFlow b() {
        return eventsFlow;
    }
}
