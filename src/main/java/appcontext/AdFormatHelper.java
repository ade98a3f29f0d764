package appcontext;

import android.content.Context;

/**
 * The application context that the ads SDK was initialized with; null until then.
 */
public final class AdFormatHelper {
    /**
     * Volatile, so a context set on one thread is seen on the others.
     */
    public static volatile Context appContext;

    private AdFormatHelper() {
    }

    public static Context getContext() {
        return appContext;
    }
}
