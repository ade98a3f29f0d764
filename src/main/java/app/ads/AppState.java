package app.ads;

import android.content.Context;

/**
 * The app-wide state of the ad-quality SDK: one per process, made with the app's context; {@link #enabled} is set
 * once the SDK's init has started.
 */
public final class AppState {
    private static AppState instance;

    public final Context context;
    public boolean enabled;

    private AppState(Context context) {
        this.context = context;
    }

    public static synchronized AppState getInstance(Context context) {
        if (instance == null) {
            instance = new AppState(context.getApplicationContext());
        }
        return instance;
    }
}
