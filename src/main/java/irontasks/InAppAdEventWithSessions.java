package irontasks;

import android.text.TextUtils;

import com.iab.omid.library.ironsrc.walking.async.b$b;

import java.util.Collections;
import java.util.HashSet;

import app.viewability.OmidBridge;
import app.viewability.SessionTrackingRegistry;

import jsonutil.JsonFactoryUnity;

import org.json.JSONObject;

import publisher.ViewSessionAgent;
import session.TrackedAdSession;

/**
 * Sends the native view hierarchy JSON to the ironSource copy's sessions whose ids are in adSessionIds. Mode 0
 * always sends; other modes send only a JSON that differs from the one sent last.
 */
public final class InAppAdEventWithSessions extends InAppAdEvent {
    public final HashSet adSessionIds;
    public final JSONObject msg;
    public final long adSessionTime;
    public final int mode;

    public InAppAdEventWithSessions(b$b callback, HashSet ids, JSONObject message, long time, int mode) {
        super(callback);
        this.mode = mode;
        // Copied, so later changes to the caller's set do not alter which sessions are updated.
        this.adSessionIds = new HashSet(ids);
        this.msg = message;
        this.adSessionTime = time;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        if (mode == 0) {
            return msg.toString();
        }
        if (JsonFactoryUnity.isEqual(msg, callback.a_5())) {
            return null;
        }
        callback.a(msg);
        return msg.toString();
    }

    @Override
    public final void deliverResult(String result) {
        // A null or empty result means the JSON was unchanged, so nothing is sent.
        if (!TextUtils.isEmpty(result)) {
            for (Object item : Collections.unmodifiableCollection(SessionTrackingRegistry.instance.sessions)) {
                TrackedAdSession session = (TrackedAdSession) item;
                if (adSessionIds.contains(session.id)) {
                    ViewSessionAgent agent = session.agent;
                    // Mode 0 sends at most once per agent (state 3); other modes send on every change (state 2).
                    if (adSessionTime >= agent.startTime && (mode != 0 || agent.state != 3)) {
                        agent.state = mode == 0 ? 3 : 2;
                        OmidBridge.INSTANCE.callMethod(agent.getWebView(), "setNativeViewHierarchy", result, agent.sessionId);
                    }
                }
            }
        }
        super.deliverResult(result);
    }
}
