package callbacks;

import androidx.webkit.internal.JsReplyProxyAdapter;

import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

/**
 * Creates the peer object that a boundary interface keeps for [captured]; [kind] 1, the only kind the callers build,
 * makes the adapter of a JavaScript reply proxy.
 */
public final class PeerFactory implements Callable<Object> {
    public final Object captured;
    public final int kind;

    public PeerFactory(Object captured, int kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public Object call() {
        // kind is not read here: every call builds the reply proxy adapter. captured must
        // implement JsReplyProxyBoundaryInterface, or the cast throws.
        return new JsReplyProxyAdapter((JsReplyProxyBoundaryInterface) captured);
    }
}
