/*
 * Singleton lifecycle tracker of type 0 that overrides two hooks. On a visibility change it sends
 * setState to every registered session whose webview is still held. It also reports foreground
 * while any active session's view has window focus, so onActivityStopped keeps foreground true in
 * that case.
 */
package ads.visibility;

import android.view.View;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.ip0;

import publisher.ViewSessionAgent;
import session.TrackedAdSession;

import java.util.Collections;

public final class WebViewStateTracker extends ActivityLifecycleTracker {

    public static final WebViewStateTracker instance;

    static {
        instance = new WebViewStateTracker(0);
    }

    public WebViewStateTracker(int type) {
        super(type);
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
        for (Object item : Collections.unmodifiableCollection(AdSessionRegistry.instance.sessions)) {
            TrackedAdSession session = (TrackedAdSession) item;
            ViewSessionAgent agent = session.agent;
            // Sessions whose reference's get() returns null are skipped.
            if (((ip0) agent.webViewRef).get() != null) {
                WebView view = agent.getWebView();
                // For example, visible true gives the arguments "foregrounded" and the agent's
                // sessionId.
                Object[] args = new Object[] {visible ? "foregrounded" : "backgrounded", agent.sessionId};
                OmidJsBridge.instance.invokeBridgeMethod(view, "setState", args);
            }
        }
    }

    @Override
    public final boolean isWebViewFocused() {
        for (Object item : Collections.unmodifiableCollection(AdSessionRegistry.instance.activeSessions)) {
            TrackedAdSession session = (TrackedAdSession) item;
            View target = (View) session.view.get();
            // Returns on the first focused view. A null view or an empty list yields false.
            if (target != null && target.hasWindowFocus()) {
                return true;
            }
        }
        return false;
    }
}
