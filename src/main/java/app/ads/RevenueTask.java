package app.ads;

import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Collections;

public final class RevenueTask extends BaseTask {
    public final RevenueReporter adHolder;
    public final ISAdQualityCustomMediationRevenue revenue;

    public RevenueTask(RevenueReporter adHolder, ISAdQualityCustomMediationRevenue revenue) {
        this.adHolder = adHolder;
        this.revenue = revenue;
    }

    @Override
    public void execute() {
        RevenueReporter holder = adHolder;
        holder.owner.report(
                StringFog.decrypt("", ""),
                Collections.singletonList(RevenueReporter.buildRevenueJson(holder, revenue)));
        holder.enabled = true;
    }
}
