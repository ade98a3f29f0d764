// Stand-in for com.smaato.sdk.video.ad.InterstitialVideoAdPresenter, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.smaato.sdk.video.ad;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;

public class InterstitialVideoAdPresenter implements InterstitialAdPresenter {

    /**
     * Drops the listener here, while the Smaato presenter keeps it for its ad events.
     */
    @Override
    public void setListener(InterstitialAdPresenter.Listener listener) {
    }
}
