package mmadregistry;

import android.webkit.WebView;

import java.lang.ref.WeakReference;
import java.util.Collections;

import app.adsession.MmadTrackedAdSession;
import app.tracking.NativeViewBridge;

import mmad.tracking.MmadSessionTrackingRegistry;

/**
 * Tracks the device lock state for the mmadbridge copy and tells its active sessions when it changes.
 */
public final class MmadDeviceLockMonitor {

    public static final MmadDeviceLockMonitor INSTANCE = new MmadDeviceLockMonitor();

    public boolean prevLocked;

    public boolean currLocked;

    /** The application context, held weakly; nothing is checked while it is unset. */
    public WeakReference viewRef = new WeakReference(null);

    /** Sends the lock state to every session when locked || disabled differs from the stored state. */
    public final void updateLockState(boolean locked, boolean disabled) {
        // Disabled counts as locked.
        boolean now = locked || disabled;
        // For example, with both stored flags false, (false, true) sends "locked" and (false,
        // false) sends nothing.
        if (now != (currLocked || prevLocked)) {
            // Every registered session is told, not only the started ones; sessions must not be
            // added or removed during this loop.
            for (Object item : Collections.unmodifiableCollection(MmadSessionTrackingRegistry.instance.sessions)) {
                WebView webView = ((MmadTrackedAdSession) item).adSession.getWebView();
                // Sessions whose web view is gone are skipped.
                if (webView != null) {
                    NativeViewBridge.invoker.call(webView, "setDeviceLockState", now ? "locked" : "unlocked");
                }
            }
        }
    }
}
