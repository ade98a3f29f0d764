package app.ads.wrapper;

import appcontext.AdLoadHandler;

/**
 * The communicator with the mediation SDK that RevenueCollector registers its revenue observer
 * through, over the app context provider. No caller reads a member of it yet.
 */
public final class AdLoadWrapper {

    public final AdLoadHandler contextProvider;

    public AdLoadWrapper(AdLoadHandler contextProvider) {
        this.contextProvider = contextProvider;
    }
}
