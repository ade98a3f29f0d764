package app.ads;

import android.app.Activity;

import com.ironsource.adqualitysdk.sdk.StringFog;

import app.analytics2.ServiceLocator;

public final class ActivityEventTask extends BaseTask {

    public final ServiceLocator eventData;
    public final Activity activity;

    public ActivityEventTask(ServiceLocator eventData, Activity activity) {
        this.eventData = eventData;
        this.activity = activity;
    }

    @Override
    public void execute() {
        ServiceLocator data = eventData;
        EventTracker tracking = (EventTracker) data.getM_rawData();
        com.ironsource.y0_2 config = tracking.config;
        config.getClass();
        String text = StringFog.decrypt("", "");
        TrackingNotifyTask notifyTask = new TrackingNotifyTask(config, text);
        ThreadUtils.runOffMain(notifyTask);
        tracking.trackEvent(
                StringFog.decrypt("", ""),
                ServiceLocator.x(data, activity),
                null,
                null);
    }
}
