/*
 * Turns a view hierarchy JSON into a string off the main thread, then pushes it through the
 * JavaScript bridge to every registered session whose id is in the captured set. Mode 0 always
 * produces the payload string and marks each reached agent state 3, skipping agents already in
 * that state. Any other mode compares the payload with the JSON from worker.a(), returns null when
 * they are equal, otherwise hands the payload to worker.a(payload) and marks reached agents state
 * 2. Both paths end in the base deliverResult, so the callback is released even when nothing is
 * sent.
 */
package app.asynctask;

import android.text.TextUtils;

import ads.visibility.AdSessionRegistry;
import ads.visibility.OmidJsBridge;

import com.iab.omid.library.unity3d.walking.async.b$b;

import java.util.Collections;
import java.util.HashSet;

import jsonutil.JsonFactoryUnity;

import org.json.JSONObject;

import publisher.ViewSessionAgent;
import session.TrackedAdSession;

/**
 * Sends a native view hierarchy JSON to the bridge of the matching sessions.
 */
public final class ViewHierarchyTask extends CallbackTask {
    public final HashSet viewIds;

    public final JSONObject payload;

    /**
     * Agents whose startTime is later than this value are skipped during delivery: with 100 here,
     * an agent started at 100 receives the hierarchy, one started at 101 does not.
     */
    public final long minTimestamp;

    /**
     * 0 selects the unconditional path; every other value selects the change-checked path.
     */
    public final int mode;

    public ViewHierarchyTask(b$b worker, HashSet viewIds, JSONObject payload, long minTimestamp, int mode) {
        super(worker);
        this.mode = mode;
        // The copy means later changes to the caller's set do not alter which sessions receive
        // this payload.
        this.viewIds = new HashSet(viewIds);
        this.payload = payload;
        this.minTimestamp = minTimestamp;
    }

    @Override
    public final Object doInBackground(Object ... voids) {
        switch (mode) {
            case 0:
                return payload.toString();
            default:
                JSONObject current = worker.a();
                // Skip sending when the payload has not changed.
                if (JsonFactoryUnity.isEqual(payload, current)) {
                    // A null result reaches deliverResult, where TextUtils.isEmpty treats it as
                    // empty and no session is sent anything.
                    return null;
                }
                worker.a(payload);
                return payload.toString();
        }
    }

    @Override
    public final void deliverResult(String result) {
        switch (mode) {
            case 0: {
                AdSessionRegistry registry = AdSessionRegistry.instance;
                if (registry != null) {
                    // The loop reads through an unmodifiable view of the registry's collection, so
                    // it cannot add or remove sessions.
                    for (Object item : Collections.unmodifiableCollection(registry.sessions)) {
                        TrackedAdSession session = (TrackedAdSession) item;
                        if (viewIds.contains(session.id)) {
                            ViewSessionAgent agent = session.agent;
                            // The state 3 check means an agent gets the mode-0 hierarchy at most
                            // once until something else changes its state.
                            if (minTimestamp >= agent.startTime && agent.state != 3) {
                                agent.state = 3;
                                OmidJsBridge.instance.invokeBridgeMethod(agent.getWebView(), "setNativeViewHierarchy", result, agent.sessionId);
                            }
                        }
                    }
                }
                super.deliverResult(result);
                break;
            }
            default:
                // Null or empty means the payload was unchanged or absent, so no bridge calls are
                // made.
                if (!TextUtils.isEmpty(result)) {
                    AdSessionRegistry registry = AdSessionRegistry.instance;
                    if (registry != null) {
                        for (Object item : Collections.unmodifiableCollection(registry.sessions)) {
                            TrackedAdSession session = (TrackedAdSession) item;
                            if (viewIds.contains(session.id)) {
                                ViewSessionAgent agent = session.agent;
                                if (minTimestamp >= agent.startTime) {
                                    agent.state = 2;
                                    OmidJsBridge.instance.invokeBridgeMethod(agent.getWebView(), "setNativeViewHierarchy", result, agent.sessionId);
                                }
                            }
                        }
                    }
                }
                super.deliverResult(result);
                break;
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        // Both modes route to the overridden deliverResult above.
        switch (mode) {
            case 0:
                deliverResult((String) result);
                break;
            default:
                deliverResult((String) result);
                break;
        }
    }
}
