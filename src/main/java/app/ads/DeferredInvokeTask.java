package app.ads;

import java.util.List;

public final class DeferredInvokeTask extends BaseTask {
    public final AdEventHandler owner;
    public final String name;
    public final List params;

    public DeferredInvokeTask(AdEventHandler owner,
                       String adUnitName,
                       List params) {
        this.owner = owner;
        this.name = adUnitName;
        this.params = params;
    }

    @Override
    public void execute() {
        final AdEventHandler owner = this.owner;
        final String name = this.name;
        final List params = this.params;
        AdEventHandler.dispatchAd(owner, name, false, false, params);
    }
}
