package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import app.ads.network.AdNetworkRegistry;

public final class ReportFiller extends BaseTask {
    public final AdNetworkRegistry store;
    public final String key;
    public final RequestQueue source;
    public final boolean enabled;

    public ReportFiller(AdNetworkRegistry store, String key, RequestQueue source, boolean enabled) {
        this.store = store;
        this.key = key;
        this.source = source;
        this.enabled = enabled;
    }

    @Override
    public final void execute() {
        AdEventLogger findLogger = this.store.find(this.key);
        if (findLogger != null) {
            findLogger.adUnitId = this.source.config.adUnitId;
            findLogger.adSlot = this.source.config.placement;
            findLogger.placement = this.source.config.creativeType;
            findLogger.creativeId = this.source.prefs.getName();
            if (StringFog.decrypt("", "").equals(findLogger.creativeId) || StringFog.decrypt("", "").equals(findLogger.creativeId)) {
                findLogger.creativeId = AdEventLogger.NO_CREATIVE_ID;
            }
            findLogger.lineItemId = this.source.config.sessionKey;
            findLogger.campaignId = this.source.config.networkName;
            findLogger.networkName = this.source.resolveMatchingValue();
            findLogger.isEnabled = this.enabled;
        }
    }
}
