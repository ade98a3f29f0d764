package app.ads;

import android.app.Activity;

import com.ironsource.adqualitysdk.sdk.listeners.u673;

/**
 * Activity callbacks of the activity tracker where the app coming to the foreground attaches the activity and
 * going to the background detaches it.
 */
public abstract class ActivityCallbacksBase implements u673 {

    public abstract void onActivityAttached(Activity activity);

    public abstract void onActivityDetached(Activity activity);

    /**
     * Both callbacks only forward and are final, so subclasses supply the attach and detach
     * behaviour but cannot swap which callback leads to which.
     */
    @Override
    public final void b(Activity activity) {
        onActivityDetached(activity);
    }

    @Override
    public final void c(Activity activity) {
        onActivityAttached(activity);
    }
}
