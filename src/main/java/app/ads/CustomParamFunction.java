package app.ads;

import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.ironsource.adqualitysdk.sdk.ISAdQualityMediationNetwork;
import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

public final class CustomParamFunction {

    public static final String tag = StringFog.decrypt("", "");

    public boolean initialized;

    public final CacheStore owner;

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public CustomParamFunction(CacheStore owner) {

        this.owner = owner;

        LifecycleCallbackAdapter callback = new LifecycleCallbackAdapter(this, 0);
        ActivityTracker tracker = ActivityTracker.getInstance();
        synchronized (tracker) {
            tracker.callbacks.add(callback);
        }
    }

    public static String networkName(ISAdQualityMediationNetwork network) {
        String networkName = "";
        if (network == ISAdQualityMediationNetwork.ADMOB) {
            networkName = StringFog.decrypt("", "");
        } else if (network == ISAdQualityMediationNetwork.DT_FAIR_BID) {
            networkName = StringFog.decrypt("", "");
        } else if (network == ISAdQualityMediationNetwork.HELIUM) {
            networkName = StringFog.decrypt("", "");
        } else if (network == ISAdQualityMediationNetwork.LEVEL_PLAY) {
            networkName = StringFog.decrypt("", "");
        } else if (network == ISAdQualityMediationNetwork.MAX) {
            networkName = StringFog.decrypt("", "");
        } else if (network == ISAdQualityMediationNetwork.UNITY) {
            networkName = StringFog.decrypt("", "");
        } else if (network == ISAdQualityMediationNetwork.SELF_MEDIATED) {
            networkName = StringFog.decrypt("", "");
        } else if (network == ISAdQualityMediationNetwork.OTHER) {
            networkName = StringFog.decrypt("", "");
        }
        return networkName;
    }

    public static JSONObject buildRevenueJson(CustomParamFunction customParamFunction, ISAdQualityCustomMediationRevenue revenue) {
        CustomRevenueParams builder = new CustomRevenueParams();
        builder.customRevenue = true;
        builder.revenue = revenue.getRevenue();
        builder.mediationNetwork = networkName(revenue.getMediationNetwork());
        builder.placement = revenue.getPlacement();
        builder.customData = revenue.getCustomData();
        return builder.getParams();
    }

}
