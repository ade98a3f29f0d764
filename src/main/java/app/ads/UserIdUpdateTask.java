package app.ads;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.listeners.ufe98;

/**
 * The session that a user id starts (TrackingState.applyUserId): once the config singleton runs it, the SDK's init
 * (SdkInitTask) probes the networks, and its session event carries the previous user id on a re-init.
 */
public final class UserIdUpdateTask implements ufe98 {
    public final TrackingState manager;
    public final boolean enabled;
    public final Context context;
    public final boolean labelEnabled;
    public final String label;
    public final boolean autoFlush;

    /**
     * The fields keep the constructor's values under other names. enabled is whether the user id
     * changed, labelEnabled whether this is a re-init, label the previous user id, and autoFlush
     * whether the app was in the foreground.
     */
    public UserIdUpdateTask(TrackingState manager, boolean userIdChanged, Context context, boolean isReinit,
                            String previousUserId, boolean wasForeground) {
        this.manager = manager;
        this.enabled = userIdChanged;
        this.context = context;
        this.labelEnabled = isReinit;
        this.label = previousUserId;
        this.autoFlush = wasForeground;
    }

    @Override
    public final void k() {
        // The init runs on a background thread, so k returns at once.
        ThreadUtils.postToBackground(new SdkInitTask(this));
    }
}
