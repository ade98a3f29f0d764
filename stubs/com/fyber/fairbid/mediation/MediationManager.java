// Stand-in for com.fyber.fairbid.mediation.MediationManager, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.fyber.fairbid.mediation;

public class MediationManager {

    public static final Companion Companion = new Companion();

    public Object getPlacementsHandler() {
        return null;
    }

    public static final class Companion {
        private static final MediationManager INSTANCE = new MediationManager();

        public MediationManager getInstance() {
            return INSTANCE;
        }
    }
}
