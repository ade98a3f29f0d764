package app.ads;

import android.app.Activity;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.y0_2;

import app.analytics2.ServiceLocator;

public final class ActivityShowTask extends BaseTask {

    public final ServiceLocator locator;
    public final Activity activity;

    public ActivityShowTask(ServiceLocator serviceLocator, Activity activity) {
        this.locator = serviceLocator;
        this.activity = activity;
    }

    @Override // app.ads.BaseTask
    public final void execute() {
        ServiceLocator serviceLocator = this.locator;
        EventTracker eventTracker = (EventTracker) serviceLocator.getM_rawData();
        y0_2 config = eventTracker.config;
        String strDecrypt = StringFog.decrypt("", "");
        ThreadUtils.runOffMain(new TrackingNotifyTask(config, strDecrypt));
        eventTracker.trackEvent(StringFog.decrypt("", ""), ServiceLocator.x(serviceLocator, this.activity), null, null);
    }
}
