package com.unity3d.ads.core.domain;

import ads.model.AdObject;
import com.unity3d.ads.UnityAdsError;

/**
 * Hears how a load ended inside the SDK.
 */
public interface InternalLoadListener {
    void onAdLoaded(AdObject adObject);

    void onAdLoadFail(UnityAdsError error);
}
