package app.ads;

import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Collections;

public final class MediationRevenueTask extends SdkTask {
    public final RevenueReporter owner;

    public final ISAdQualityCustomMediationRevenue revenue;

    public MediationRevenueTask(RevenueReporter revenueReporter, ISAdQualityCustomMediationRevenue customMediationRevenue) {
        owner = revenueReporter;
        revenue = customMediationRevenue;
    }

    @Override
    public final void execute() {
        RevenueReporter reporter = owner;
        CacheStore cache = reporter.owner;
        String eventType = StringFog.decrypt("", "");
        cache.sendEvent(eventType, Collections.singletonList(RevenueReporter.createRevenuePayload(reporter, revenue)));
    }
}
