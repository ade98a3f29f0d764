// Stand-in for com.applovin.adview.AppLovinInterstitialAdDialog, a type of an outside ad SDK (AppLovin) that the ad-quality SDK probes: only the members that the project calls.
package com.applovin.adview;

import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

public interface AppLovinInterstitialAdDialog {
    void setAdVideoPlaybackListener(AppLovinAdVideoPlaybackListener listener);

    void setAdClickListener(AppLovinAdClickListener listener);
}
