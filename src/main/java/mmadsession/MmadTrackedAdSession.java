package mmadsession;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/** An ad session of one of the app's measurement library copies: its id, its ad view, whether it runs. */
public final class MmadTrackedAdSession {
    public final String adSessionId;
    public final WeakReference viewRef;
    public boolean started;
    public boolean finished;
    public final ObstructionHolder obstructionHolder = new ObstructionHolder();

    /** The friendly obstructions registered on the session. */
    public static final class ObstructionHolder {
        public final ArrayList entries = new ArrayList();
    }

    public MmadTrackedAdSession(String adSessionId, View adView) {
        this.adSessionId = adSessionId;
        this.viewRef = new WeakReference(adView);
    }
}
