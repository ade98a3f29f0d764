package com.fyber.fairbid.mediation.config;

/** Stand-in for the ad network SDK type com.fyber.fairbid.mediation.config.MediationConfig (outside code): only the members that the project calls. */
public class MediationConfig {

    public Object getAdapterConfigurations() {
        return null;
    }
}
