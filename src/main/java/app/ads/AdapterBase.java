package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.listeners.u698;

import java.util.HashMap;

/**
 * The router of an ad network whose listeners the script wraps (Google Mobile Ads): its handler map makes the three
 * listener wrappers (content callback, load callback, ad listener) through ServiceFactory, and the wrappers report
 * each callback to the script bridge through {@link #reportCallback}. The command names are hidden in the SDK.
 */
public abstract class AdapterBase extends NativeCallRouter {
    public static final String keyContentCallback = StringFog.decrypt("", "");
    public static final String keyLoadCallback = StringFog.decrypt("", "");
    public static final String keyAdListener = StringFog.decrypt("", "");

    public AdapterBase(String adapterName) {
        super(adapterName);
    }

    @Override
    public Class findClass(String key) {
        return null;
    }

    @Override
    public HashMap createHandlerMap() {
        // Each hidden name gets its own factory kind: 0 for the content callback, 1 for the load
        // callback, 2 for the ad listener.
        HashMap map = new HashMap();
        map.put(keyAdListener, new ServiceFactory(this, 2));
        map.put(keyLoadCallback, new ServiceFactory(this, 1));
        map.put(keyContentCallback, new ServiceFactory(this, 0));
        return map;
    }

    /** A wrapped listener was called: the call goes to the script bridge with its arguments. */
    public final void reportCallback(u698 source, com.ironsource.ci context, String eventName, Object[] args) {
        dispatchToBridge(source, context, eventName, args);
    }

    /**
     * This takes the same path as reportCallback: the call goes straight to the bridge with its
     * arguments unchanged.
     */
    public final void handleCallback(u698 source, com.ironsource.ci context, String eventName, Object[] args) {
        dispatchToBridge(source, context, eventName, args);
    }
}
