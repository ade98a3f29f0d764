package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.ironsource.ci;

import java.util.ArrayList;

import jp.maio.sdk.android.MaioAds;
import jp.maio.sdk.android.MaioAdsListenerInterface;

/**
 * The maio network's listener setter (MaioAdapter): puts the listener the script hands it (its first argument) in
 * the place of maio's ads listener.
 */
public final class ListenerInterceptor implements u3ef {
    @Override
    public final Object a(ArrayList arrayList, ci resultContext) {
        // The first argument must be a MaioAdsListenerInterface. An empty list or another type
        // throws. Always returns null.
        MaioAds.setMaioAdsListener((MaioAdsListenerInterface) arrayList.get(0));
        return null;
    }
}
