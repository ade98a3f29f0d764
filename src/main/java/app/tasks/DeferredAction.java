package app.tasks;

import android.app.Activity;

import com.ironsource.adqualitysdk.sdk.listeners.u6ba;

/**
 * An action kept for later on behalf of host; mode says which host and what it does (21: the
 * ad-quality event tracker, told when the app moves between foreground and background).
 */
public final class DeferredAction implements u6ba {
    public final Object host;
    /**
     * Only mode 21 is described above. Both callbacks below do nothing, whatever the mode.
     */
    public final int mode;

    public DeferredAction(Object host, int mode) {
        this.host = host;
        this.mode = mode;
    }

    /** The app went to the background: the tracker's own lifecycle callback (mode 4) already flushes its queue. */
    @Override
    public void b(Activity activity) {
    }

    /** The app came back to the foreground: the tracker's own lifecycle callback (mode 4) already resumes sending. */
    @Override
    public void c(Activity activity) {
    }
}
