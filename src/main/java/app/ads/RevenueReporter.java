package app.ads;

import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.ironsource.adqualitysdk.sdk.ISAdQualityMediationNetwork;
import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns the app's custom mediation revenue reports into events of the session's event store.
 */
public final class RevenueReporter {
    public static final String tag = StringFog.decrypt("", "");
    public final CacheStore owner;
    public boolean enabled;

    public RevenueReporter(CacheStore owner) {
        this.owner = owner;
    }

    public static String getNetworkName(ISAdQualityMediationNetwork network) {
        return network.name();
    }

    public static JSONObject buildRevenueJson(RevenueReporter reporter, ISAdQualityCustomMediationRevenue revenue) {
        JSONObject event = new JSONObject();
        try {
            // A JSONException stops the remaining puts and is only logged. The event then keeps
            // the fields set before the failure.
            event.put(StringFog.decrypt("", ""), getNetworkName(revenue.getMediationNetwork()));
            event.put(StringFog.decrypt("", ""), revenue.getAdType().name());
            event.put(StringFog.decrypt("", ""), revenue.getRevenue());
            // putOpt skips a null placement, so that key is absent rather than null.
            event.putOpt(StringFog.decrypt("", ""), revenue.getPlacement());
        } catch (JSONException e) {
            AdQualityLogger.logErrorAlways(tag, e.getMessage());
        }
        return event;
    }

    public static JSONObject createRevenuePayload(RevenueReporter reporter, ISAdQualityCustomMediationRevenue revenue) {
        JSONObject event = buildRevenueJson(reporter, revenue);
        try {
            // With put, a null custom data value leaves the key out of the event. Errors here are
            // logged, and the base event is still returned.
            event.put(StringFog.decrypt("", ""), revenue.getCustomData());
        } catch (JSONException e) {
            AdQualityLogger.logErrorAlways(tag, e.getMessage());
        }
        return event;
    }
}
