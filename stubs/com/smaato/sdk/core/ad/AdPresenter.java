// Stand-in for com.smaato.sdk.core.ad.AdPresenter, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.smaato.sdk.core.ad;

public interface AdPresenter {

    default String getSessionId() {
        return null;
    }

    default String getCreativeId() {
        return null;
    }
}
