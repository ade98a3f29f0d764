/*
 * ActivityLifecycleTracker subclass that answers focus queries from the views of active sessions
 * and pushes foreground and background changes into the WebViews of registered sessions.
 */
package app.viewability;

import android.view.View;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.ip0;

import ads.visibility.ActivityLifecycleTracker;

import java.util.Collections;
import java.util.Iterator;

import publisher.ViewSessionAgent;
import session.TrackedAdSession;

/**
 * Sends foreground and background state changes to bridged WebView sessions.
 */
public final class FocusStateBroadcaster extends ActivityLifecycleTracker {

    public static final FocusStateBroadcaster INSTANCE = new FocusStateBroadcaster(2);

    /**
     * The argument is passed to the superclass as is.
     */
    public FocusStateBroadcaster(int ignored) {
        super(ignored);
    }

    @Override
    public final boolean isWebViewFocused() {
        // Returns true as soon as one active session's view still exists and has window focus; it
        // returns false for an empty registry or when every view has been collected.
        Iterator it = Collections.unmodifiableCollection(SessionTrackingRegistry.instance.activeSessions).iterator();
        while (it.hasNext()) {
            View view = (View) ((TrackedAdSession) it.next()).view.get();
            if (view != null && view.hasWindowFocus()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onVisibilityChanged(boolean focused) {
        // Covers all registered sessions, not only active ones, sending setState with foregrounded
        // or backgrounded plus the session id, and skips agents whose webViewRef get() returns
        // null.
        Iterator it = Collections.unmodifiableCollection(SessionTrackingRegistry.instance.sessions).iterator();
        while (it.hasNext()) {
            ViewSessionAgent agent = ((TrackedAdSession) it.next()).agent;
            if (((ip0) agent.webViewRef).get() != null) {
                String stateToSet = focused ? "foregrounded" : "backgrounded";
                WebView webView = agent.getWebView();
                OmidBridge.INSTANCE.callMethod(webView, "setState", stateToSet, agent.sessionId);
            }
        }
    }
}
