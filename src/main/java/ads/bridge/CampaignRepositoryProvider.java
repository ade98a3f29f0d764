/*
 * Bridges a call into a CampaignRepository in one of two modes fixed at construction. Mode 0
 * passes the ad's opportunity id to setShowTimestamp. Mode 1 checks a JSON payload and stores a
 * Campaign record keyed by that opportunity id: it updates the stored campaign, or builds a new
 * one if none exists. Both modes read the opportunity id, and mode 1 also the placement id, from
 * the same AdObject.
 */
package ads.bridge;

import app.gateway.Campaign;
import app.gateway.CampaignBuilder;
import ads.model.AdObject;
import bytes.ByteUtils;
import common.UnitResult;
import com.google.protobuf.ByteString;
import com.google.protobuf.h0;
import com.google.protobuf.j0_2;
import com.unity3d.ads.adplayer.ExposedFunction;
import com.unity3d.ads.core.data.repository.CampaignRepository;

import rc.DiagnosticLog;

import org.json.JSONObject;

public final class CampaignRepositoryProvider implements ExposedFunction {
    // 0: hands the opportunity id to the repository, 1: stores a campaign state sent as JSON
    public final int mode;
    public final CampaignRepository repository;
    public final AdObject campaignInfo;

    /**
     * Argument order picks the mode: AdObject first gives mode 1, the campaign-state update.
     */
    public CampaignRepositoryProvider(AdObject campaignInfo, CampaignRepository campaignRepository) {
        this.mode = 1;
        this.campaignInfo = campaignInfo;
        this.repository = campaignRepository;
    }

    /**
     * Repository first gives mode 0, which ignores invoke's arguments and only records the show
     * timestamp.
     */
    public CampaignRepositoryProvider(CampaignRepository campaignRepository, AdObject campaignInfo) {
        this.mode = 0;
        this.repository = campaignRepository;
        this.campaignInfo = campaignInfo;
    }

    @Override
    public final Object invoke(Object[] objArr, kotlin.coroutines.Continuation continuation) {
        // Any mode other than 0 takes the default branch, so mode 1 lands there.
        switch (this.mode) {
            case 0: {
                AdObject adObjectInfo = this.campaignInfo;
                ByteString opportunityId = adObjectInfo.getOpportunityId();
                this.repository.setShowTimestamp(opportunityId);
                return UnitResult.INSTANCE;
            }
            default: {
                Object[] args = (Object[]) objArr;
                // An empty argument array yields null, which then fails the JSONObject check just
                // like any first argument that is not a JSONObject.
                Object first = args.length == 0 ? null : args[0];
                JSONObject json = first instanceof JSONObject ? (JSONObject) first : null;
                if (json == null) {
                    DiagnosticLog.warn("Update campaign state requires a JSONObject");
                    return null;
                }
                // optString gives an empty string when data is missing, so missing, empty and
                // whitespace-only values all fail the blank check and return null.
                String data = json.optString("data");
                if (data == null || kotlin.text.StringsKt.isBlank(data)) {
                    DiagnosticLog.warn("Update campaign state requires a data string");
                    return null;
                }
                // optInt gives 0 when dataVersion is missing or not numeric, so 0 counts as
                // absent: a payload of only data "x" is rejected here.
                int dataVersion = json.optInt("dataVersion");
                if (dataVersion == 0) {
                    DiagnosticLog.warn("Update campaign state requires a dataVersion integer");
                    return null;
                }
                AdObject adObject = this.campaignInfo;
                ByteString opportunityId = adObject.getOpportunityId();
                String placementId = adObject.getPlacementId();
                ByteString dataBytes = ByteUtils.toByteString(data);
                if (dataBytes.isEmpty()) {
                    DiagnosticLog.warn("Update campaign state requires a non-empty data byte string");
                    return null;
                }
                CampaignRepository repository = this.repository;
                // A stored campaign gets only data and dataVersion set; placement and opportunity
                // id are written only when a new Campaign is built below.
                j0_2 existing = repository.getCampaign(opportunityId);
                Campaign campaignState;
                if (existing != null) {
                    h0 builder = (CampaignBuilder) existing.C();
                    builder.i();
                    Campaign.setData((Campaign) builder.d, dataBytes);
                    builder.i();
                    Campaign.setDataVersion((Campaign) builder.d, dataVersion);
                    campaignState = (Campaign) builder.g();
                } else {
                    h0 builder = Campaign.newBuilder();
                    builder.i();
                    Campaign.setData((Campaign) builder.d, dataBytes);
                    builder.i();
                    Campaign.setDataVersion((Campaign) builder.d, dataVersion);
                    builder.i();
                    Campaign.setPlacementId((Campaign) builder.d, placementId);
                    builder.i();
                    Campaign.setImpressionOpportunityId((Campaign) builder.d, opportunityId);
                    campaignState = (Campaign) builder.g();
                }
                // Stores under the same opportunity id used for the lookup; every failure path
                // above returns null instead of UnitResult.INSTANCE.
                repository.setCampaign(opportunityId, campaignState);
                return UnitResult.INSTANCE;
            }
        }
    }
}
