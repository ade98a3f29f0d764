package app.ads;

import android.app.Activity;

import com.ironsource.adqualitysdk.sdk.listeners.u673;

/**
 * Activity callbacks of the activity tracker that also hear when the app comes to the foreground and goes to the
 * background.
 */
public abstract class AppStateCallbacks implements u673 {

    public abstract void onAppForeground(Activity activity);

    public abstract void onAppBackground(Activity activity);

    @Override
    public final void b(Activity activity) {
        onAppBackground(activity);
    }

    @Override
    public final void c(Activity activity) {
        onAppForeground(activity);
    }
}
