/*
 * A Runnable that reports the end of initialization to a listener. Code 0 sends a missing-context
 * error; any other code completes with a null error.
 */
package ads.recovery;

import com.unity3d.ads.InitializationListener;
import com.unity3d.ads.UnityAdsError;
import app.gateway.ErrorCode;

public final class LegacyInitializationNotifier implements Runnable {
    public final int code;
    public final InitializationListener listener;

    public LegacyInitializationNotifier(InitializationListener listener, int i) {
        this.code = i;
        this.listener = listener;
    }

    @Override
    public final void run() {
        switch (this.code) {
            case 0:
                // The error number comes from the public missing-context error code, paired with a
                // fixed message.
                UnityAdsError error = new UnityAdsError(ErrorCode.PUBLIC_ERROR_CODE_INIT_MISSING_CONTEXT.getNumber(), "Unity Ads SDK initialization failed: Application context is not set.");
                this.listener.onInitializationComplete(error);
                return;
            default:
                // Any code other than 0 passes null, which reports completion without an error.
                this.listener.onInitializationComplete(null);
                return;
        }
    }
}
