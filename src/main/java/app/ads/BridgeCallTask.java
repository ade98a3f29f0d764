package app.ads;

import java.util.List;

/**
 * Runs the script handlers of a bridge call that do not run on the caller's thread: the handler is the one that the
 * sender context holds, and {@link #secondPass} picks the handlers of the pass that goes through the main thread first.
 */
public final class BridgeCallTask extends SdkTask {
    public final com.ironsource.ci sender;
    public final String label;
    public final boolean secondPass;
    public final List payload;

    public BridgeCallTask(com.ironsource.ci sender, String label, boolean secondPass, List payload) {
        this.sender = sender;
        this.label = label;
        this.secondPass = secondPass;
        this.payload = payload;
    }

    @Override
    public final void execute() {
        AdEventHandler.dispatchAd((AdEventHandler) sender.d, label, false, secondPass, payload);
    }
}
