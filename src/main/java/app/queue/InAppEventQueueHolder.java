package app.queue;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.iid.FirebaseInstanceId;

import java.util.List;

/**
 * One holder for three roles that its kind picks: 1, the step that turns a fetched instance-id token into its result
 * (owner, sender, scope, instance id); 2, the scheduler of queued events (context, event store, clock); 3, the
 * arguments of a subchannel (addresses, attributes, custom options).
 */
public final class InAppEventQueueHolder implements SuccessContinuation {
    /**
     * Tells which constructor filled first to fourth, and so how each must be cast.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public InAppEventQueueHolder(FirebaseInstanceId owner, String senderId, String scope, String instanceId) {
        this.kind = 1;
        this.first = owner;
        this.second = senderId;
        this.third = scope;
        this.fourth = instanceId;
    }

    /**
     * Only this constructor takes kind from its caller; the others fix kind at 1 and 3. Here
     * fourth is always null.
     */
    public InAppEventQueueHolder(int kind, Context context, EventStore eventStore, Clock clock) {
        this.kind = kind;
        this.first = context;
        this.second = eventStore;
        this.third = clock;
        this.fourth = null;
    }

    public InAppEventQueueHolder(List addresses, io.grpc.b_2 attributes, Object[][] customOptions) {
        this.kind = 3;
        this.first = addresses;
        this.second = attributes;
        this.third = customOptions;
        this.fourth = null;
    }

    /** The token that the request gave, as the result of the instance-id task. */
    @Override
    public Task then(Object token) {
        // Ignores kind and every field, and wraps only the token. If the result is not a String,
        // the cast throws ClassCastException.
        return Tasks.forResult(new com.google.firebase.iid.b_2((String) token));
    }
}
