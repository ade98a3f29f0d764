/*
 * Dispatches an ad for the stored placement with a one-element activity list, passing false for
 * both flags, to the controller's handler field cast to AdEventHandler.
 */
package app.ads;

import android.app.Activity;

import java.util.Collections;

public final class ShowTask extends BaseTask {
    public final com.ironsource.sdk.controller.n0_2 sdkController;
    public final String placement;
    public final Activity activity;

    public ShowTask(com.ironsource.sdk.controller.n0_2 sdkController, String str, Activity activity) {
        this.sdkController = sdkController;
        this.placement = str;
        this.activity = activity;
    }

    @Override
    public final void run() {
        AdEventHandler.dispatchAd((AdEventHandler) this.sdkController.e, this.placement, false, false,
                Collections.singletonList(this.activity));
    }
}
