package com.ironsource.adqualitysdk.sdk;

import android.content.Context;

/**
 * The SDK's public API; the SDK's own state class carries it out.
 */
public abstract class IronSourceAdQuality {

    /**
     * This fixed string is what getSDKVersion returns.
     */
    private static final String SDK_VERSION = "1.0.0";

    public static String getSDKVersion() {
        return SDK_VERSION;
    }

    public static IronSourceAdQuality getInstance() {
        return app.ads.TrackingState.getInstance();
    }

    /**
     * The forms without a config take no config at all; the appKey forms and the gameId forms are
     * separate entry points.
     */
    public abstract void initialize(Context context, String appKey);

    public abstract void initialize(Context context, String appKey, ISAdQualityConfig config);

    public abstract void initializeWithGameId(Context context, String gameId);

    public abstract void initializeWithGameId(Context context, String gameId, ISAdQualityConfig config);

    public abstract void changeUserId(String userId);

    /**
     * A config passed here is a whole config; merge shows how an older and a newer one combine.
     */
    public abstract void setConfig(ISAdQualityConfig config);

    public abstract void setMetaData(String key, String value);

    public abstract void setSegment(ISAdQualitySegment segment);

    public abstract void setUserConsent(boolean userConsent);

    public abstract void setAdListener(ISAdQualityAdListener adListener);

    public abstract void sendCustomMediationRevenue(ISAdQualityCustomMediationRevenue revenue);

    public abstract void shutdown();
}
