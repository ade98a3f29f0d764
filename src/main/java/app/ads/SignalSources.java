package app.ads;

import android.content.Context;

import java.util.HashMap;
import java.util.List;

/**
 * The device-signal sources of one collection: the root checks and the named collectors, with the weight that a clean
 * result of each named collector adds to the score (1 for a collector not named here).
 */
public final class SignalSources {
    public static final HashMap<String, Integer> weights = new HashMap<>();
    public final Context context;
    public final List collectors;
    public final RootDetector rootDetector = new RootDetector();
    public final AppRootDetector appRootDetector = new AppRootDetector();

    public SignalSources(Context context, List collectors) {
        this.context = context;
        this.collectors = collectors;
    }
}
