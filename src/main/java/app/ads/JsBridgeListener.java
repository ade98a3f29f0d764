package app.ads;

import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.listeners.Q0;
import com.ironsource.adqualitysdk.sdk.listeners.u26b;

import java.lang.ref.Reference;

import org.json.JSONObject;

public final class JsBridgeListener implements u26b {
    public final Tracker bridge;

    public JsBridgeListener(Tracker bridge) {
        this.bridge = bridge;
    }

    @Override
    public final void a(WebView view, String action, boolean response) {
        ThreadUtils.postToBackground(new UrlCheckTask(this, view, action, response));
    }

    @Override
    public final void c(WebView view, String origin, String url) {

        // 格式：命令?参数
        int queryIndex = url.indexOf(63);
        String command = url.substring(0, queryIndex);
        String query = url.substring(queryIndex + 1);


        boolean isReadyCommand = command.equals(StringFog.decrypt("", ""));
        Tracker tracker = this.bridge;
        if (isReadyCommand) {
            tracker.onPageReady(view);
        } else if (command.equals(StringFog.decrypt("", ""))) {
            JSONObject params = Tracker.parseParams(tracker, query);
            tracker.submitEvent(params, view, tracker.contextFor(view));
        } else if (command.equals(StringFog.decrypt("", ""))) {
            JSONObject params = Tracker.parseParams(tracker, query);
            Q0 ad = null;


            if (tracker.listenerHub != null) {
                WebViewListenerHub processors = tracker.listenerHub;
                Reference<Q0> adRef = processors.webViewState.sharedRef;
                if (adRef != null) {
                    ad = adRef.get();
                }
            }

            tracker.submitWithAd(params, view, ad, tracker.contextFor(view));
        } else if (command.equals(StringFog.decrypt("", ""))) {
            JSONObject params = Tracker.parseParams(tracker, query);
            params.remove(JsonKeys.EXCLUDED_KEY);
            tracker.submitFiltered(params, view, tracker.contextFor(view));
        } else if (command.equals(StringFog.decrypt("", ""))) {
            JSONObject params = Tracker.parseParams(tracker, query);
            String first = params.optString(StringFog.decrypt("", ""));
            String second = params.optString(StringFog.decrypt("", ""));
            String third = params.optString(StringFog.decrypt("", ""));
            String fourth = params.optString(StringFog.decrypt("", ""));

            try {
                ArgUtils.reportBridgeEvent(first, second, third, fourth);
            } catch (Throwable e) {
            }
        }
    }

    @Override
    public final void b(WebView view) {
        this.bridge.onPageReady(view);
    }

    @Override
    public final void d(WebView view, String message) {
        try {
            JSONObject payload = new JSONObject();
            payload.put(JsonKeys.MESSAGE_KEY, message);
            payload.put(JsonKeys.TYPE_KEY, JsonKeys.TYPE_VALUE);
            JSONObject wrapper = new JSONObject();
            wrapper.put(JsonKeys.PAYLOAD_KEY, payload);
            Tracker tracker = this.bridge;
            tracker.sendToView(wrapper, view, this, tracker.contextFor(view));
        } catch (Exception e) {
            ArgUtils.logException(StringFog.decrypt("", ""), StringFog.decrypt("", ""), e, false);
        }
    }
}
