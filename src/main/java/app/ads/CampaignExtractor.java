/*
 * Returns the campaign of the ad payload's ad unit found as the first element of the argument
 * list; the second argument goes unused.
 */
package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.vungle.ads.internal.model.AdPayload;

import java.util.ArrayList;

public final class CampaignExtractor implements u3ef {
    @Override
    public final Object a(ArrayList arrayList, com.ironsource.ci resultContext) {
        AdPayload.AdUnit adUnit = (AdPayload.AdUnit) arrayList.get(0);
        return adUnit.getCampaign();
    }
}
