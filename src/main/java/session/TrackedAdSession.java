package session;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import publisher.ViewSessionAgent;

/**
 * A measured ad session: the view it measures (held weakly) and the agent that talks to its web
 * view.
 */
public final class TrackedAdSession {
    public final ViewSessionAgent agent;
    /**
     * Held weakly so the session does not keep the view alive. get() may return null once the view
     * is collected.
     */
    public final WeakReference<View> view;
    public String id;
    public boolean started;
    public boolean finished;
    /** The views registered as friendly obstructions of this session. */
    public final ArrayList obstructions = new ArrayList();

    public TrackedAdSession(ViewSessionAgent agent, View view) {
        this.agent = agent;
        this.view = new WeakReference<>(view);
    }
}
