package app.ads;

import android.content.Context;

/**
 * The ad-quality SDK's state of the app it runs in, one per process: whether the SDK has been started in it.
 */
public final class AppState {
    private static AppState instance;

    public final Context context;
    /**
     * false until set, so the SDK counts as not started.
     */
    public boolean enabled;

    private AppState(Context context) {
        this.context = context;
    }

    public static synchronized AppState getInstance(Context context) {
        if (instance == null) {
            // Only the context of the first call is kept; contexts passed later are ignored.
            instance = new AppState(context);
        }
        return instance;
    }
}
