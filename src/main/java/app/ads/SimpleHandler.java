package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.ironsource.ci;

import java.util.ArrayList;

/**
 * A handler of the Unity Ads network (UnityAdsCallRouter) that runs the runnable the script hands it.
 */
public final class SimpleHandler implements u3ef {
    @Override
    public final Object a(ArrayList arrayList, ci resultContext) {
        ((Runnable) arrayList.get(0)).run();
        return null;
    }
}
