// Stand-in for com.smaato.sdk.core.ad.AdInteractor, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.smaato.sdk.core.ad;

public class AdInteractor {

    public void addStateListener(com.smaato.sdk.core.util.StateMachine.Listener listener) {
    }
}
