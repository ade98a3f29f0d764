package app.ads;

import java.util.List;

/**
 * Runs, on the background handler, the handler's scripts for the named ad that are marked as tracking scripts.
 */
public final class DeferredHandlerCallTask extends BaseTask {
    public final AdEventHandler owner;
    public final String name;
    public final List params;

    public DeferredHandlerCallTask(AdEventHandler owner, String adUnitName, List params) {
        this.owner = owner;
        this.name = adUnitName;
        this.params = params;
    }

    @Override
    public void execute() {
        // The flags false, true select the tracking scripts; swapping them would run the
        // main-thread scripts instead.
        AdEventHandler.dispatchAd(this.owner, this.name, false, true, this.params);
    }
}
