package unitysession;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/** An ad session of one of the app's measurement library copies: its id, its ad view, whether it runs. */
public final class TrackedAdSession {
    public final String adSessionId;
    public final WeakReference viewRef;
    public boolean started;
    public boolean finished;
    public final ArrayList obstructions = new ArrayList();

    public TrackedAdSession(String adSessionId, View adView) {
        this.adSessionId = adSessionId;
        this.viewRef = new WeakReference(adView);
    }
}
