package app.ads;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

import org.json.JSONObject;

// For type 0 the payload is a TrackerBase and the target the tracked object;
// otherwise the payload is a TouchOverlayManager and the target a ViewGroup.
public final  class LayoutChangeHandler implements View.OnLayoutChangeListener {
    public final int type;
    public final Object payload;
    public final Object target;

    public LayoutChangeHandler(final int type, final Object payload, final Object target) {
        this.type = type;
        this.payload = payload;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(final View view, final int left, final int top, final int right, final int bottom, final int oldLeft, final int oldTop, final int oldRight, final int oldBottom) {
        switch (type) {
            default: {
                TrackingState manager = TrackingState.getInstance();
                synchronized (manager) {
                    if(manager.isShutdown)return;
                }
                try {
                    TouchOverlayManager overlayManager = (TouchOverlayManager) payload;
                    ViewGroup vg = (ViewGroup) target;
                    TouchOverlayManager.attachOverlay(overlayManager, vg, this);
                } catch (Throwable t) {
                    ArgUtils.logException(StringFog.decrypt(
                            "",
                            ""
                    ), StringFog.decrypt(
                            "",
                            ""
                    ), t, false);
                }
            }
            break;
            case 0: {
                final TrackerBase tracker = (TrackerBase) payload;

                try {
                    final ArrayList list = new ArrayList();
                    tracker.collectWebViews(this.target, list);
                    if (!list.isEmpty()) {
                        final View container = tracker.findContainerView(this.target);
                        if (container != null && !tracker.trackerConfig.keepListening) {
                            container.removeOnLayoutChangeListener(this);
                        }
                        tracker.trackWebViews(this.target, list);
                        tracker.handleWebView(new JSONObject(), (WebView) list.get(0), this.target);
                    }
                } catch (Throwable t2) {
                    ArgUtils.logException(StringFog.decrypt(
                            "",
                            ""
                    ), StringFog.decrypt(
                            "",
                            ""
                    ), t2, false);
                }
            }
        }
    }
}
