/*
 * Returns the end-card redirect URL of the ad parameters found as the first element of the
 * argument list; the second argument goes unused.
 */
package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u3ef;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.response.AdParams;

public final class EndCardRedirectExtractor implements u3ef {
    @Override
    public final Object a(ArrayList arrayList, com.ironsource.ci resultContext) {
        AdParams adParams = (AdParams) arrayList.get(0);
        return adParams.getEndCardRedirectUrl();
    }
}
