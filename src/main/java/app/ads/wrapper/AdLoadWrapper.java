package app.ads.wrapper;

import appcontext.AdLoadHandler;
import communicator.CommunicatorCall;

/**
 * The communicator with the mediation SDK that RevenueCollector registers its revenue observer
 * through, over the app context provider.
 */
public final class AdLoadWrapper {

    public final AdLoadHandler contextProvider;

    public AdLoadWrapper(AdLoadHandler contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * Registers the call's revenue listener with the mediation SDK and gives back the handle of the
     * registration; null when no mediation SDK answers. This app carries no mediation SDK, so none
     * answers and the automatic revenue collection does not start.
     */
    public Object observe(CommunicatorCall call) {
        // The handle is always null. The call's listener is never registered, and RevenueCollector
        // gets no handle from here.
        return null;
    }
}
