package unityads;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsError;
import com.unity3d.ads.core.domain.InternalLoadListener;

import ads.model.AdObject;

import app.gateway.ErrorCode;

/**
 * Bridges internal load results to the public load listener for one placement. loadListener is
 * called without a null check.
 */
public final class LoadListenerAdapter implements InternalLoadListener {
    public final IUnityAdsLoadListener loadListener;
    public final String placementId;

    public LoadListenerAdapter(String placementId, IUnityAdsLoadListener loadListener) {
        this.loadListener = loadListener;
        this.placementId = placementId;
    }

    @Override
    public void onAdLoaded(AdObject adObject) {
        loadListener.onUnityAdsAdLoaded(placementId);
    }

    @Override
    public void onAdLoadFail(UnityAdsError error) {
        // Codes that fromCode cannot map give null, and those report INTERNAL_ERROR.
        ErrorCode errorCode = ErrorCode.fromCode(error.getCode());
        UnityAds.UnityAdsLoadError internalLoadError = UnityAds.UnityAdsLoadError.INTERNAL_ERROR;
        if (errorCode != null) {
            // Maps error code positions to the public load errors
            switch (errorCode.ordinal()) {
                // These positions depend on ErrorCode's declaration order, so reordering its
                // constants changes the mapping. Unlisted positions stay INTERNAL_ERROR.
                case 1 -> internalLoadError = UnityAds.UnityAdsLoadError.TIMEOUT;
                case 10 -> internalLoadError = UnityAds.UnityAdsLoadError.NO_FILL;
                case 11 -> internalLoadError = UnityAds.UnityAdsLoadError.INITIALIZE_FAILED;
            }
        }
        loadListener.onUnityAdsFailedToLoad(placementId, internalLoadError, error.getMessage());
    }
}
