/*
 * Holds a shared flow of ad revenue events with no replay and a 64-slot buffer. Once the buffer is
 * full the oldest event is dropped, so emitting never suspends.
 */
package ads.runtime;

import com.unity3d.ads.core.data.repository.AdRevenueRepository;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class AdRevenueRepositoryImpl implements AdRevenueRepository {
    public final MutableSharedFlow revenueFlow;

    public AdRevenueRepositoryImpl() {
        MutableSharedFlow flow = SharedFlowKt.MutableSharedFlow(0,64, BufferOverflow.DROP_OLDEST);
        this.revenueFlow = flow;
    }

    @Override
    public MutableSharedFlow getRevenueFlow() {
        return this.revenueFlow;
    }
}
