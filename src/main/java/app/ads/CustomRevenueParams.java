package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The parameters of a custom mediation revenue report.
 */
public final class CustomRevenueParams {
    public boolean customRevenue;
    public double revenue;
    public String mediationNetwork;
    public String placement;
    public JSONObject customData;

    public final JSONObject getParams() {
        JSONObject params = new JSONObject();
        try {
            params.put(StringFog.decrypt("", ""), customRevenue);
            params.put(StringFog.decrypt("", ""), revenue);
            params.putOpt(StringFog.decrypt("", ""), mediationNetwork);
            params.putOpt(StringFog.decrypt("", ""), placement);
            params.putOpt(StringFog.decrypt("", ""), customData);
        } catch (JSONException e) {
            ArgUtils.logError(StringFog.decrypt("", ""), StringFog.decrypt("", ""), e, false);
        }
        return params;
    }
}
