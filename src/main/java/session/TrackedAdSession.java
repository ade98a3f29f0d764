package session;

import android.view.View;

import java.lang.ref.WeakReference;

import publisher.ViewSessionAgent;

/**
 * A measured ad session: the view it measures (held weakly) and the agent that talks to its web
 * view.
 */
public final class TrackedAdSession {
    public final ViewSessionAgent agent;
    public final WeakReference<View> view;
    public String id;

    public TrackedAdSession(ViewSessionAgent agent, View view) {
        this.agent = agent;
        this.view = new WeakReference<>(view);
    }
}
