/*
 * Adapts internal ad-load callbacks to the public IUnityAdsLoadListener for one placement. Success
 * forwards only the placement id; failure turns the internal error code into a public load error
 * and forwards it with the error's message.
 */
package unityads;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsError;
import com.unity3d.ads.core.domain.InternalLoadListener;

import ads.model.AdObject;

import app.gateway.ErrorCode;

public final class LoadListenerAdapter implements InternalLoadListener {
    /**
     * Called without a null check, so it must be non-null.
     */
    public final IUnityAdsLoadListener loadListener;
    public final String placementId;

    public LoadListenerAdapter(String placementId, IUnityAdsLoadListener loadListener) {
        this.loadListener = loadListener;
        this.placementId = placementId;
    }

    @Override
    public void onAdLoaded(AdObject adObject) {
        // The loaded AdObject is not passed on.
        loadListener.onUnityAdsAdLoaded(placementId);
    }

    @Override
    public void onAdLoadFail(UnityAdsError error) {
        // Codes that forNumber cannot map give null, and those report INTERNAL_ERROR.
        ErrorCode errorCode = ErrorCode.forNumber(error.getCode());
        // Starts as INTERNAL_ERROR and is overwritten only by a matching case; e.g. a code that
        // forNumber maps to PUBLIC_ERROR_CODE_NO_FILL yields NO_FILL.
        UnityAds.UnityAdsLoadError internalLoadError = UnityAds.UnityAdsLoadError.INTERNAL_ERROR;
        if (errorCode != null) {
            // Maps the public error codes to the public load errors. Unlisted codes stay
            // INTERNAL_ERROR.
            switch (errorCode) {
                case PUBLIC_ERROR_CODE_TIMEOUT -> internalLoadError = UnityAds.UnityAdsLoadError.TIMEOUT;
                case PUBLIC_ERROR_CODE_NO_FILL -> internalLoadError = UnityAds.UnityAdsLoadError.NO_FILL;
                case PUBLIC_ERROR_CODE_LOAD_NOT_INITIALIZED -> internalLoadError = UnityAds.UnityAdsLoadError.INITIALIZE_FAILED;
                default -> { }
            }
        }
        // The message comes from the internal error unchanged, whatever load error was chosen.
        loadListener.onUnityAdsFailedToLoad(placementId, internalLoadError, error.getMessage());
    }
}
