/*
 * Completion handler attached to one of several deferreds awaited together. On failure it tries to
 * resume the shared continuation with the cause. If that resume takes effect, it disposes the
 * handle stored in the disposer field. On success it decrements the shared remaining counter. The
 * node that brings the counter to zero collects each deferred's completed value and resumes the
 * continuation with the list.
 */
package coroutines2;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.DisposableHandle;

import scopes.ChannelSymbol;

public final class AwaitAllNode extends JobNode {
    public static final AtomicReferenceFieldUpdater disposer;
    private volatile Object _disposer$volatile;
    public final CancellableContinuation continuation;
    public final AwaitAllState state;
    public DisposableHandle disposable;

    @Override
    public final boolean isCancellable() {
        return false;
    }

    @Override
    public final void onComplete(Throwable cause) {
        final CancellableContinuation cont = this.continuation;
        if (cause != null) {
            final ResultMapper2 state =
                    new ResultMapper2(cause, false);
            // A null token means this resume did not take effect, so nothing further is done.
            ChannelSymbol token = cont.tryResume(state, null);
            if (token != null) {
                cont.completeResume(token);
                AdFormat2 handle = (AdFormat2) disposer.get(this);
                if (handle != null) {
                    handle.dispose();
                }
            }
        } else {
            AtomicIntegerFieldUpdater updater = AwaitAllState.remaining;
            AwaitAllState awaitState = this.state;
            // decrementAndGet is atomic, so just one node observes zero and resumes the
            // continuation; e.g. with three deferreds, the third success does it.
            if (updater.decrementAndGet(awaitState) == 0) {
                Deferred[] deferreds = awaitState.deferreds;
                ArrayList list = new ArrayList<>(deferreds.length);
                // The list keeps the order of the deferreds array, not the order in which they
                // completed.
                for (Deferred deferred : deferreds) {
                    list.add(deferred.getCompleted());
                }
                cont.resumeWith(list);
            }
        }
    }

    static {
        // The field updater lets the disposer slot be read atomically without a separate atomic
        // object per node.
        disposer = AtomicReferenceFieldUpdater
                .newUpdater(AwaitAllNode.class, Object.class, "_disposer$volatile");
    }

    public AwaitAllNode(AwaitAllState state,
                        CancellableContinuation continuation) {
        this.state = state;
        this.continuation = continuation;
    }
}
