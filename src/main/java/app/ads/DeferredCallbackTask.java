package app.ads;

import java.util.List;

/**
 * Runs, on the main thread, the handler's scripts for the named ad that are marked to run there.
 */
public final class DeferredCallbackTask extends BaseTask {
    public final AdEventHandler owner;
    public final String name;
    public final List params;

    public DeferredCallbackTask(AdEventHandler owner, String adUnitName, List params) {
        this.owner = owner;
        this.name = adUnitName;
        this.params = params;
    }

    @Override
    public void execute() {
        // The flags true, false select the main-thread scripts; DeferredHandlerCallTask passes the
        // opposite pair to select the tracking scripts.
        AdEventHandler.dispatchAd(this.owner, this.name, true, false, this.params);
    }
}
