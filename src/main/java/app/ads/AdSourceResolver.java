package app.ads;

import android.content.Context;

/**
 * The name the SDK files the app under (its package name): the event tracker and the ad-unit controller tag their
 * events with it, and the config's kill switch is matched against it.
 */
public final class AdSourceResolver {
    private AdSourceResolver() {
    }

    public static String resolve(Context context) {
        return context.getPackageName();
    }
}
