package app.ads;

import android.view.View;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.listeners.u698;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public final class TrackedViewMap extends WeakHashMap implements u698 {

    public final AudienceNetworkBridge owner;
    public final com.ironsource.ci ciContext;

    public TrackedViewMap(AudienceNetworkBridge owner, WeakHashMap backing, com.ironsource.ci ctx) {
        super();
        this.owner = owner;
        this.ciContext = ctx;
        // the owner and the context are set first so that the copied entries are reported through put()
        putAll(backing);
    }

    @Override
    public final Object put(Object key, Object value) {
        owner.dispatchToBridge(this, ciContext, StringFog.decrypt("", ""), new Object[]{(View) key, (WeakReference) value});
        return super.put((View) key, (WeakReference) value);
    }

    @Override
    public final Object k() {
        return this;
    }
}
