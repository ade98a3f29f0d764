/*
 * Packs eleven unrelated single-argument callbacks into one Consumer, and a fixed caseId picks
 * which one runs: logging hooks, running a Runnable, adding or removing a navigation listener,
 * configuring a splash screen, or tearing down a launcher or billing client. Each branch casts the
 * accepted object to the type it expects, so every caseId must be paired with a matching argument
 * or the cast throws ClassCastException.
 */
package com.privonor.android.mobile;

import com.google.androidbrowserhelper.trusted.splashscreens.SplashScreenStrategy;
import com.privonor.android.payments.ui.utils.NavigationEventManager;

import java.util.function.Consumer;

public final class ActionConsumer implements Consumer {
    /**
     * Set once at construction and never changed; values 0 to 9 select a branch, and every other
     * value goes to the default branch.
     */
    public final int caseId;

    public ActionConsumer(int i) {
        this.caseId = i;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        switch (this.caseId) {
            case 0:
                PrivonorPurchaseManagerInventory.logInventoryFetched((StartStopWatch) obj);
                return;
            case 1:
                PrivonorPurchaseManagerInventory.logVerboseAgain((String) obj);
                return;
            case 2:
                PrivonorPurchaseManagerInventory.logVirtualBalanceVerbose((String) obj);
                return;
            case 3:
                ((Runnable) obj).run();
                return;
            case 4:
                NavigationEventManager.removeListener((NavigationEventManager.IEventListener) obj);
                return;
            case 5:
                NavigationEventManager.addListener((NavigationEventManager.IEventListener) obj);
                return;
            case 6:
                CustomTrustedWebActivity.configureSplashScreen((SplashScreenStrategy) obj);
                return;
            case 7:
                ((CustomTwaLauncher) obj).destroy();
                return;
            case 8:
                ((GooglePlayBillingClientReflector.Client) obj).disconnect();
                return;
            case 9:
                LoginPrivonorWidget.logDebugMessage((String) obj);
                return;
            // Reached for case 10 and for any id outside 0 to 9, so a wrong id does not fail by
            // itself; it still casts the argument to String.
            default:
                LoginPrivonorWidget.logRefreshDebugMessage((String) obj);
                return;
        }
    }
}
