/*
 * Adapts a navigation-event callback to the billing client. Each event is forwarded to
 * onNavigationLoaded together with the loaded listener configured at construction.
 */
package com.privonor.android.mobile;

import com.privonor.android.payments.ui.utils.NavigationEvent;
import com.privonor.android.payments.ui.utils.NavigationEventManager;

public final class PrivonorNavigationEventListener implements NavigationEventManager.IEventListener {
    public final int $mode;
    public final ConfigWithoutIntegration.Payments.EventListeners.ILoadedListener listener;
    public final BillingClientImplPrivonor privonor;

    public PrivonorNavigationEventListener(BillingClientImplPrivonor billingClientImplPrivonor, ConfigWithoutIntegration.Payments.EventListeners.ILoadedListener iLoadedListener, int i) {
        this.$mode = i;
        this.privonor = billingClientImplPrivonor;
        this.listener = iLoadedListener;
    }

    @Override
    public final void onEvent(NavigationEvent navigationEvent) {
        // Mode 0 and every other value make the identical call, so the stored mode has no effect
        // on behaviour.
        switch (this.$mode) {
            case 0:
                this.privonor.onNavigationLoaded(this.listener, navigationEvent);
                return;
            default:
                this.privonor.onNavigationLoaded(this.listener, navigationEvent);
                return;
        }
    }
}
