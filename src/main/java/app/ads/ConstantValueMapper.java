package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementData;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.TJPlacementVideoListener;
import com.tapjoy.TJSplitWebView;
import com.tapjoy.Tapjoy;

import java.util.HashMap;

/**
 * The router of the Tapjoy network (TapjoyNetwork's handler, built under this name): the SDK's version, the getters
 * that its scripts call on placements, placement data and the split web view, and the Tapjoy classes they name.
 */
public final class ConstantValueMapper extends NetworkCallRouter {
    public static final String LAST_URL_KEY = StringFog.decrypt("", "");
    public static final String PLACEMENT_LISTENER_KEY = StringFog.decrypt("", "");
    public static final String PLACEMENT_NAME_KEY = StringFog.decrypt("", "");
    public static final String DATA_PLACEMENT_NAME_KEY = StringFog.decrypt("", "");
    public static final String HTTP_RESPONSE_KEY = StringFog.decrypt("", "");
    public static final String PLACEMENT_URL_KEY = StringFog.decrypt("", "");
    public static final String SET_VIDEO_LISTENER_KEY = StringFog.decrypt("", "");
    public static final String VIDEO_LISTENER_KEY = StringFog.decrypt("", "");
    public static final String TAPJOY_CLASS_KEY = StringFog.decrypt("", "");
    public static final String PLACEMENT_CLASS_KEY = StringFog.decrypt("", "");
    public static final String PLACEMENT_DATA_CLASS_KEY = StringFog.decrypt("", "");
    public static final String LISTENER_CLASS_KEY = StringFog.decrypt("", "");
    public static final String VIDEO_LISTENER_CLASS_KEY = StringFog.decrypt("", "");
    public static final String WEB_VIEW_CLASS_KEY = StringFog.decrypt("", "");

    public ConstantValueMapper(String name) {
        super(name);
    }

    @Override
    public final String computeName() {
        try {
            return Tapjoy.getVersion();
        } catch (Throwable ignored) {
            return null;
        }
    }

    @Override
    public final HashMap createHandlerMap() {
        HashMap handlers = new HashMap();
        handlers.put(LAST_URL_KEY, new LastUrlGetter());
        handlers.put(PLACEMENT_LISTENER_KEY, new PlacementListenerGetter());
        handlers.put(PLACEMENT_NAME_KEY, new PlacementNameFunction());
        handlers.put(DATA_PLACEMENT_NAME_KEY, new PlacementNameGetter());
        handlers.put(HTTP_RESPONSE_KEY, new PlacementResponseHandler());
        handlers.put(PLACEMENT_URL_KEY, new PlacementUrlGetter());
        handlers.put(SET_VIDEO_LISTENER_KEY, new TapjoyVideoListenerSetter());
        handlers.put(VIDEO_LISTENER_KEY, new VideoListenerGetter());
        return handlers;
    }

    @Override
    public final Class findClass(String key) {
        if (key.equals(TAPJOY_CLASS_KEY)) {
            return Tapjoy.class;
        }
        if (key.equals(PLACEMENT_CLASS_KEY)) {
            return TJPlacement.class;
        }
        if (key.equals(PLACEMENT_DATA_CLASS_KEY)) {
            return TJPlacementData.class;
        }
        if (key.equals(LISTENER_CLASS_KEY)) {
            return TJPlacementListener.class;
        }
        if (key.equals(VIDEO_LISTENER_CLASS_KEY)) {
            return TJPlacementVideoListener.class;
        }
        if (key.equals(WEB_VIEW_CLASS_KEY)) {
            return TJSplitWebView.class;
        }
        return null;
    }
}
