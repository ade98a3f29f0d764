/*
 * Forwards internal show callbacks to an optional public IUnityAdsShowListener, passing placement
 * ids and show states through unchanged. A null listener turns every callback into a no-op, and
 * the reward and left-application events are never forwarded.
 */
package unityads;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.core.data.model.Listeners;

public final class ShowListenerAdapter implements Listeners {
    public final IUnityAdsShowListener listener;

    public ShowListenerAdapter(IUnityAdsShowListener listener) {
        this.listener = listener;
    }

    @Override
    public void onStart(String placementId) {
        if (listener != null) {
            listener.onUnityAdsShowStart(placementId);
        }
    }

    /**
     * No public callback is invoked for a reward here; completion state reaches the listener only
     * through onComplete.
     */
    @Override
    public void onRewarded(String placementId) {
    }

    @Override
    public void onError(String placementId, UnityAds.UnityAdsShowError error, String message) {
        if (listener != null) {
            listener.onUnityAdsShowFailure(placementId, error, message);
        }
    }

    @Override
    public void onClick(String placementId) {
        if (listener != null) {
            listener.onUnityAdsShowClick(placementId);
        }
    }

    @Override
    public void onComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        if (listener != null) {
            listener.onUnityAdsShowComplete(placementId, state);
        }
    }

    @Override
    public void onLeftApplication(String placementId) {
    }
}
