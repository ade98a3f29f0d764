/*
 * Pauses and resumes token refresh as the app changes background state, working on the shared
 * zzcg: entering background sets its c flag and removes the scheduler's pending refresh callback,
 * while returning clears c.
 */
package app.attest;

import com.google.android.gms.common.api.internal.BackgroundDetector.BackgroundStateChangeListener;
import com.google.firebase.auth.internal.zzcg;

public final class BackgroundStateListener implements
        BackgroundStateChangeListener {

    public final zzcg manager;

    public BackgroundStateListener(zzcg manager) {
        this.manager = manager;
    }

    @Override
    public final void onBackgroundStateChanged(boolean isBackground) {
        zzcg manager;
        if (isBackground) {
            manager = this.manager;
            manager.c = true;
            TokenRefreshScheduler refresher = manager.b;
            refresher.handler.removeCallbacks(refresher.refreshTask);
        } else {
            manager = this.manager;
            manager.c = false;
            manager = this.manager;
            // With c just cleared, rescheduling depends only on a being above zero.
            if (manager.a > 0 && !manager.c) {
                manager.b.scheduleRefresh();
            }
        }
    }
}
