/*
 * Returns the creative id of the ad response found as the first element of the argument list; the
 * second argument goes unused.
 */
package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.smaato.sdk.core.api.ApiAdResponse;

import java.util.ArrayList;

public final class CreativeIdExtractor implements u3ef {
    @Override
    public final Object a(ArrayList arrayList, com.ironsource.ci resultContext) {
        ApiAdResponse apiAdResponse = (ApiAdResponse) arrayList.get(0);
        return apiAdResponse.getCreativeId();
    }
}
