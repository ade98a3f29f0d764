/*
 * A Runnable that tells an initialization listener the outcome. Code 0 reports a failure with
 * INVALID_ARGUMENT and a missing-context message; any other code reports completion.
 */
package ads.recovery;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

public final class UnityAdsInitializationNotifier implements Runnable {
    public final int code;
    public final IUnityAdsInitializationListener listener;

    public UnityAdsInitializationNotifier(IUnityAdsInitializationListener listener, int i) {
        this.code = i;
        this.listener = listener;
    }

    @Override
    public final void run() {
        switch (this.code) {
            case 0:
                // Missing context is reported as an invalid argument, with the same message as the
                // log warning.
                UnityAds.UnityAdsInitializationError error = UnityAds.UnityAdsInitializationError.INVALID_ARGUMENT;
                this.listener.onInitializationFailed(error, "Unity Ads SDK initialization failed: Application context is not set.");
                return;
            default:
                this.listener.onInitializationComplete();
                return;
        }
    }
}
