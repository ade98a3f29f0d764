package app.ads;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.WeakHashMap;

import ads.model.MultiPurposeHolder;

import org.json.JSONObject;

public final class PendingEvent extends WebViewAdScanner {
    public static final String SCAN_TAG = StringFog.decrypt("", "");
    public Class webViewClass;
    public final WeakHashMap adTrackers = new WeakHashMap();
    public final WeakHashMap scannedViews = new WeakHashMap();
    public final WeakHashMap pendingViews = new WeakHashMap();
    public EventData config = new EventData();
    public final LayoutChangeRelay layoutListener;
    public final ArrayList activeViews = new ArrayList();
    public final ViewAttachListener callback;
    public com.google.firebase.iid.e_2 sessionInfo;

    public PendingEvent(JSONObject jSONObject, com.google.firebase.iid.e_2 sessionInfo) {
        this.config = new EventData(jSONObject);
        this.sessionInfo = sessionInfo;
        this.layoutListener = new LayoutChangeRelay(this);
        this.callback = new ViewAttachListener(this, 0);
        EventBus.getInstance().register(this.callback);
    }

    public static void processViews(PendingEvent tracker, ArrayList list) {
        WeakHashMap scannedViews = tracker.scannedViews;
        viewLoop:
        for (int i = 0; i < list.size(); i++) {
            View view = (View) list.get(i);
            EventData config = tracker.config;
            if (tracker.sessionInfo != null) {
                ArrayList packagePrefixes = config.events;
                if (packagePrefixes != null && !packagePrefixes.isEmpty()) {
                    // Skip the view unless its package starts with one of the configured prefixes
                    // (each prefix cut down to its first three segments)
                    String packageName = view.getClass().getPackage().getName();
                    int size = packagePrefixes.size();
                    int index = 0;
                    String prefix;
                    do {
                        if (index >= size) {
                            continue viewLoop;
                        }
                        Object entry = packagePrefixes.get(index);
                        index++;
                        prefix = (String) entry;
                        if (!TextUtils.isEmpty(prefix)) {
                            List parts = Arrays.asList(prefix.split(StringFog.decrypt("", "")));
                            if (parts.size() > 3) {
                                prefix = TextUtils.join(StringFog.decrypt("", ""), parts.subList(0, 3));
                            }
                        } else {
                            prefix = null;
                        }
                    } while (TextUtils.isEmpty(prefix) || !packageName.startsWith(prefix));
                }
                com.google.firebase.iid.e_2 sessionInfo = tracker.sessionInfo;
                ExpressionNode expression = (ExpressionNode) sessionInfo.d;
                AdEventHandler handler = (AdEventHandler) sessionInfo.e;
                ScopeContext scope = handler.hub;
                List views = Collections.singletonList(view);
                if (!expression.invoke(scope, scope.root, handler, views).asBoolean()) {
                    continue;
                }
            }
            boolean trackViewDirectly = config.enabled;
            String filterNames = config.url;
            if (trackViewDirectly) {
                if (scannedViews.get(view) == null) {
                    scannedViews.put(view, tracker);
                    tracker.d(new JSONObject(), view, null);
                } else if (config.active) {
                    tracker.d(new JSONObject(), view, null);
                }
            } else {
                Class<WebView> webViewType = WebView.class;
                ArrayList webViews = new ArrayList();
                ActivityResolver.collectViews(view, webViewType, null, false, config.pinned, config.items, config.blocks, webViews);
                if (view instanceof WebView) {
                    webViews.add((WebView) view);
                }
                int size = webViews.size();
                int index = 0;
                while (index < size) {
                    Object entry = webViews.get(index);
                    index++;
                    WebView webView = (WebView) entry;
                    if (scannedViews.get(webView) == null && webView.getClass().getName().startsWith(config.type)) {
                        WebViewAdTracker webViewTracker = new WebViewAdTracker();
                        tracker.adTrackers.put(webView, webViewTracker);
                        String bridgeName = config.label;
                        List names = TextUtils.isEmpty(filterNames) ? null
                                : Arrays.asList(filterNames.split(StringFog.decrypt("", "")));
                        boolean observeContent = config.visible;
                        boolean observeNavigation = config.autoplay;
                        boolean bridgeEnabled = config.muted;
                        webViewTracker.observeContent = observeContent;
                        webViewTracker.bridge = new BridgeConfig(bridgeName, bridgeEnabled);
                        webViewTracker.observeNavigation = observeNavigation;
                        webViewTracker.filterNames = names;
                        webViewTracker.callback = new MultiPurposeHolder(tracker, 18);
                        webViewTracker.attach(webView);
                        webViewTracker.viewId = Integer.toHexString(webView.hashCode());
                        scannedViews.put(webView, tracker);
                    }
                }
            }
        }
    }

    @Override // app.ads.AbstractEventTracker
    public final String buildId(Object obj) {
        Activity activity = (Activity) obj;
        return null;
    }

    public final void onViewAttached(View view) {
        Activity activity = null;
        try {
            if (this.webViewClass == null) {
                this.webViewClass = Class.forName(this.config.name);
            }
            Reference reference = ActivityTracker.getInstance().createdActivity;
            if (reference != null) {
                activity = (Activity) reference.get();
            }
            if (activity != null) {
                if (!this.config.rules.isEmpty()) {
                    Activity activity2 = ActivityResolver.findActivity(view);
                    if (activity2 != null && this.config.rules.contains(activity2.getClass().getName())) {
                        return;
                    }
                }
                ThreadUtils.postToBackground(new ViewLayoutTask(this, activity, view));
            }
        } catch (Throwable th) {
            String str = (StringFog.decrypt("", "") + this.config.name) + StringFog.decrypt("", "") + th.getLocalizedMessage();
            SdkLogger.logError(SCAN_TAG, str);
            release();
        }
    }

    public final void release() {
        this.delegate = null;
        EventBus.getInstance().unregister(this.callback);
        HashSet<View> hashSet = new HashSet(this.pendingViews.keySet());
        this.pendingViews.clear();
        for (View view : hashSet) {
            view.removeOnLayoutChangeListener(this.layoutListener);
        }
    }
}
