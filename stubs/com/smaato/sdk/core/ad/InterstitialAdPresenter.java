// Stand-in for com.smaato.sdk.core.ad.InterstitialAdPresenter, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.smaato.sdk.core.ad;

public interface InterstitialAdPresenter extends AdPresenter {

    void setListener(Listener listener);

    interface Listener {
    }
}
