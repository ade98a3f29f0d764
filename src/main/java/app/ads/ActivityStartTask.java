package app.ads;

import android.app.Activity;

import com.ironsource.adqualitysdk.sdk.listeners.u6ba;

public final class ActivityStartTask extends Task2 {
    public ActivityStartTask(androidx.room.e_2 sdkInfo, Activity activity) {
        this.holder = sdkInfo;
        this.activity = activity;
    }

    public final androidx.room.e_2 holder;
    public final Activity activity;

    @Override
    public final void execute() {
        androidx.room.e_2 target = holder;
        target.d = true;
        ((u6ba) target.f).b(activity);
    }
}
