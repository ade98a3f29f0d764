/*
 * Background task that pushes a JSON message to the web views of matching tracked ad sessions. In
 * mode 0 the background step just serialises the message. In any other mode it compares the
 * message with the callback's stored one. Only when they differ does it pass the message to the
 * callback and return its text, and otherwise it returns null. Delivery walks the registry's
 * sessions and picks those whose id is in the given set and whose threshold the event time
 * reaches. It sets their state and calls setNativeViewHierarchy with the string and session id,
 * then lets the base class advance the session.
 */
package omid.tasks;

import android.text.TextUtils;
import android.webkit.WebView;

import com.iab.omid.library.mmadbridge.walking.async.b$b;

import java.util.Collections;
import java.util.HashSet;

import app.adsession.MmadTrackedAdSession;

import org.json.JSONObject;

import mmad.tracking.MmadSessionTrackingRegistry;
import app.tracking.NativeViewBridge;

import app.publisher.AdSessionState;

import app.jsonutil.JsonFactory;

public final class MmadAdEventWithSessions extends MmadAdEvent {
    public final HashSet adSessionIds;
    public final JSONObject msg;
    public final long adSessionTime;
    public final int mode;

    public MmadAdEventWithSessions(b$b resultCallback, HashSet ids, JSONObject message, long time, int mode) {
        super(resultCallback);
        this.mode = mode;

        // The id set is copied, so later changes to the caller's set do not alter which sessions
        // are targeted.
        this.adSessionIds = new HashSet(ids);
        this.msg = message;
        this.adSessionTime = time;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        String result;
        switch (this.mode) {
            case 0:
                return this.msg.toString();
            default:
                b$b handler = this.callback;
                JSONObject msg = handler.a_5();
                // An unchanged message yields null, which the delivery step treats as nothing to
                // send.
                if (JsonFactory.isSameJson(this.msg, msg)) {
                    result = null;
                } else {
                    // Only a differing message is handed to the callback, and its text becomes the
                    // result.
                    handler.a(this.msg);
                    result = this.msg.toString();
                }
                return result;
        }
    }

    @Override
    public final void deliverResult(String result) {
        switch (this.mode) {
            case 0: {
                MmadSessionTrackingRegistry registry = MmadSessionTrackingRegistry.instance;
                if (registry != null) {
                    for (Object obj : Collections.unmodifiableCollection(registry.sessions)) {
                        MmadTrackedAdSession session = (MmadTrackedAdSession) obj;
                        if (this.adSessionIds.contains(session.adSessionId)) {
                            AdSessionState s = session.adSession;
                            long time = this.adSessionTime;
                            // Mode 0 skips a session already in state 3. The time test is
                            // inclusive: e.g. time 100 against threshold 100 passes, while 99 does
                            // not.
                            if (time >= s.threshold && s.state != 3) {
                                s.state = 3;
                                WebView webView = s.getWebView();
                                Object[] args = new Object[]{result, s.adSessionId};
                                NativeViewBridge.invoker.call(webView, "setNativeViewHierarchy", args);
                            }
                        }
                    }
                }
                // The base step runs whether or not any session matched, so the session chain
                // still advances.
                super.deliverResult(result);
                return;
            }
            default:
                // Other modes send nothing when the background step returned null or an empty
                // string. Mode 0 has no such check.
                if (!TextUtils.isEmpty(result)) {
                    MmadSessionTrackingRegistry registry = MmadSessionTrackingRegistry.instance;
                    if (registry != null) {
                        for (Object obj : Collections.unmodifiableCollection(registry.sessions)) {
                            MmadTrackedAdSession session = (MmadTrackedAdSession) obj;
                            if (this.adSessionIds.contains(session.adSessionId)) {
                                AdSessionState state = session.adSession;
                                long time = this.adSessionTime;
                                // Unlike mode 0, state 2 is set and the push is sent even if the
                                // session is already in that state.
                                if (time >= state.threshold) {
                                    state.state = 2;
                                    WebView webView = state.getWebView();
                                    Object[] args = new Object[]{result, state.adSessionId};
                                    NativeViewBridge.invoker.call(webView, "setNativeViewHierarchy", args);
                                }
                            }
                        }
                    }
                }
                // As in mode 0, the base step always runs, even when nothing was sent.
                super.deliverResult(result);
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        switch (this.mode) {
            case 0:
                this.deliverResult((String) result);
                break;
            default:
                this.deliverResult((String) result);
                break;
        }

    }
}
