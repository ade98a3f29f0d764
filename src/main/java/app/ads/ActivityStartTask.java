package app.ads;

import android.app.Activity;

import com.ironsource.adqualitysdk.sdk.listeners.u6ba;

public final class ActivityStartTask extends SdkTask {
    public ActivityStartTask(androidx.room.SharedStateHolder sdkInfo, Activity activity) {
        this.holder = sdkInfo;
        this.activity = activity;
    }

    public final androidx.room.SharedStateHolder holder;
    public final Activity activity;

    @Override
    public final void execute() {
        androidx.room.SharedStateHolder target = holder;
        target.flag = true;
        ((u6ba) target.primary).b(activity);
    }
}
