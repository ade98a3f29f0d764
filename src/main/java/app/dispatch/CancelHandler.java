/*
 * Implements Canceller by forwarding every cancel() call to CancelUtil.b(), keeping no state.
 */
package app.dispatch;

import yads.CancelUtil;
import yads.Canceller;

public final class CancelHandler implements Canceller {
    @Override // yads.Canceller
    public final void cancel() {
        CancelUtil.b();
    }
}
