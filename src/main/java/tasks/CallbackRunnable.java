package tasks;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

/**
 * Tells a legacy initialization listener, posted to run later, that initialization failed with
 * the given message; kind 1 is the only kind built.
 */
public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final IUnityAdsInitializationListener listener;
    public final String message;

    public CallbackRunnable(int kind, IUnityAdsInitializationListener listener, String message) {
        this.kind = kind;
        this.listener = listener;
        this.message = message;
    }

    @Override
    public final void run() {
        // kind is not read, so every instance reports INTERNAL_ERROR with its message.
        this.listener.onInitializationFailed(UnityAds.UnityAdsInitializationError.INTERNAL_ERROR, this.message);
    }
}
