/*
 * Tells each registered session's WebView whether the device is locked or unlocked.
 * updateLockState treats locked or disabled as locked and compares that with the stored currLocked
 * or prevLocked pair; only when the two differ does it call setDeviceLockState through OmidBridge,
 * for each session whose webViewRef get() is non-null.
 */
package app.viewability;

import android.webkit.WebView;

import com.google.android.gms.internal.ads.ip0;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Iterator;

import publisher.ViewSessionAgent;
import session.TrackedAdSession;

/**
 * Tracks device screen lock state and propagates it to active sessions.
 */
public final class DeviceLockTracker {

    public static final DeviceLockTracker INSTANCE;

    public boolean prevLocked;

    public boolean currLocked;

    /** The application context, held weakly; nothing is checked while it is unset. */
    public WeakReference viewRef = new WeakReference(null);

    public final void updateLockState(boolean locked, boolean disabled) {
        boolean currentSatisfied = locked || disabled;
        boolean prevSatisfied = currLocked || prevLocked;
        // For example, with both stored flags false, locked false and disabled true, the combined
        // value true differs from false, so the sessions are sent "locked".
        if (currentSatisfied != prevSatisfied) {
            Iterator it = Collections.unmodifiableCollection(SessionTrackingRegistry.instance.sessions).iterator();
            while (it.hasNext()) {
                ViewSessionAgent agent = ((TrackedAdSession) it.next()).agent;
                boolean lockedTarget = locked || disabled;
                if (((ip0) agent.webViewRef).get() != null) {
                    String stateToSet = lockedTarget ? "locked" : "unlocked";
                    WebView webView = agent.getWebView();
                    OmidBridge.INSTANCE.callMethod(webView, "setDeviceLockState", stateToSet);
                }
            }
        }
    }

    static {
        DeviceLockTracker inst = new DeviceLockTracker();
        inst.prevLocked = false;
        inst.currLocked = false;
        INSTANCE = inst;
    }
}
