/*
 * Forwards the k() callback to its EventTracker by scheduling a report with the flag false.
 */
package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u5d4;

public final class CloseListener implements u5d4 {
    public final EventTracker panel;

    public CloseListener(EventTracker tracker) {
        this.panel = tracker;
    }

    @Override
    public final void k() {
        this.panel.scheduleReport(false);
    }
}
