package app.attest;

import android.os.Handler;
import android.os.Looper;

/**
 * Refresher of the signed-in user's token: refreshTask runs on handler once the delay that
 * scheduleRefresh gives has passed; removing it from the handler cancels the refresh.
 */
public final class TokenRefreshScheduler {
    public final Handler handler;
    public final Runnable refreshTask;
    public final long delayMillis;

    public TokenRefreshScheduler(Runnable refreshTask, long delayMillis) {
        this.handler = new Handler(Looper.getMainLooper());
        this.refreshTask = refreshTask;
        this.delayMillis = delayMillis;
    }

    public void scheduleRefresh() {
        handler.removeCallbacks(refreshTask);
        handler.postDelayed(refreshTask, delayMillis);
    }
}
