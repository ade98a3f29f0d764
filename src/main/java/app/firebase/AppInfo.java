package app.firebase;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

/**
 * The project id and app id of a Firebase app, read from its options.
 */
public final class AppInfo {
    public final String projectId;
    public final String appId;

    /**
     * Both ids are read once, here; projectId may be null when the options set none.
     */
    public AppInfo(FirebaseApp app) {
        FirebaseOptions options = app.getOptions();
        this.projectId = options.getProjectId();
        this.appId = options.getApplicationId();
    }
}
