// Stand-in for the Google Mobile Ads client's service singleton (outside code, obfuscated, filed under services by its
// callers): its environment hands out the client jar's resources and takes the client's exception reports.
package services;

import android.content.res.Resources;
import android.util.Log;

public final class AdServices {
    public static final AdServices instance = new AdServices();

    public final Environment environment = new Environment();
    public final app.gateway.AdActivityLauncher launcher = new app.gateway.AdActivityLauncher();
    public final activities.ActivityStarter activityStarter = new activities.ActivityStarter();

    private AdServices() {
    }

    public static final class Environment {
        /** The client jar's resources; none are loaded here, so callers fall back to the platform's. */
        public Resources resources;

        public Resources getResources() {
            return resources;
        }

        public void reportException(String tag, Throwable thrown) {
            Log.w(tag, thrown);
        }
    }
}
