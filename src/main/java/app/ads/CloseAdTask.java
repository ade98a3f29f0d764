package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import app.bridge.BridgeHandler;

public final class CloseAdTask extends BaseTask {
    public final BridgeHandler bridge;

    public CloseAdTask(BridgeHandler bridge) {
        this.bridge = bridge;
    }

    @Override
    public void execute() {
        BridgeHandler holder = bridge;
        EventTracker tracker = (EventTracker) holder.secondary;
        tracker.scheduleReport(false);

        ConditionalPostTask task = (ConditionalPostTask) holder.primary;
        if (task != null) {
            try {
                task.execute();
            } catch (Exception e) {
                ArgUtils.log(StringFog.decrypt("", ""), StringFog.decrypt("", ""), e, false, false, true);
            }
        }
    }
}
