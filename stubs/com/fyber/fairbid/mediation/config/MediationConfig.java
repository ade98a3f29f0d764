// Stand-in for com.fyber.fairbid.mediation.config.MediationConfig, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.fyber.fairbid.mediation.config;

public class MediationConfig {

    public Object getAdapterConfigurations() {
        return null;
    }
}
