/*
 * Holds ad campaigns in memory, keyed by the UTF-8 text of their byte-string ids, in a state flow
 * whose value is a whole map that is replaced on each write. setCampaign is the only writer: it
 * copies the current map, puts the entry and swaps the copy in. The timestamp setters read a
 * campaign, rebuild it with a time from the injected GetSharedDataTimestamps and store it back
 * through setCampaign. getCampaignState splits the current snapshot into shown and loaded
 * campaigns.
 */
package ads.runtime;

import com.google.protobuf.ByteString;
import com.unity3d.ads.core.data.repository.CampaignRepository;
import com.unity3d.ads.core.domain.GetSharedDataTimestamps;

import app.gateway.Campaign;
import app.gateway.CampaignBuilder;
import app.gateway.CampaignState;
import app.gateway.Timestamps;
import flow.DeviceInfoFlow;
import flow.FlowCollector2;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class CampaignRepositoryImpl implements CampaignRepository {
    public final GetSharedDataTimestamps timestamps;
    /**
     * Current map from id text to Campaign. It starts empty and is only ever replaced as a whole,
     * so a reader holding an older snapshot never sees it change.
     */
    public final DeviceInfoFlow cache;

    public CampaignRepositoryImpl(GetSharedDataTimestamps getSharedDataTimestamps) {
        // getClass() on null throws NullPointerException, so a null dependency or id fails
        // immediately.
        getSharedDataTimestamps.getClass();
        this.timestamps = getSharedDataTimestamps;
        this.cache = FlowCollector2.createStateFlow(kotlin.collections.MapsKt.emptyMap());
    }

    @Override
    public final void setLoadTimestamp(ByteString byteString) {
        byteString.getClass();
        Campaign campaign = getCampaign(byteString);
        // An id with no stored campaign is ignored, and no campaign is created just to hold the
        // timestamp.
        if (campaign != null) {
            CampaignBuilder builder = (CampaignBuilder) campaign.C();
            Timestamps tsInjectedInsert = timestamps.invoke();
            builder.i();
            Campaign.setLoadTimestamp((Campaign) builder.d, tsInjectedInsert);
            setCampaign(byteString, (Campaign) builder.g());
        }
    }

    @Override
    public final CampaignState getCampaignState() {
        Collection values = ((Map) this.cache.getValue()).values();
        ArrayList shownCampaigns = new ArrayList();
        ArrayList loadedCampaigns = new ArrayList();
        // Each campaign goes into exactly one list: with a show timestamp it counts as shown,
        // otherwise as loaded. For example, A loaded only and B also shown give shown [B] and
        // loaded [A].
        for (Object campaign : values) {
            if (((Campaign) campaign).hasShowTimestamp()) {
                shownCampaigns.add(campaign);
                continue;
            }
            loadedCampaigns.add(campaign);
        }
        com.google.protobuf.h0 builder = CampaignState.newBuilder();
        builder.getClass();
        Collections.unmodifiableList(((CampaignState) builder.d).getShownCampaignsList());
        builder.i();
        CampaignState.addAllShownCampaigns((CampaignState) builder.d, shownCampaigns);
        Collections.unmodifiableList(((CampaignState) builder.d).getLoadedCampaignsList());
        builder.i();
        CampaignState.addAllLoadedCampaigns((CampaignState) builder.d, loadedCampaigns);
        return (CampaignState) builder.g();
    }

    @Override
    public final void setCampaign(ByteString byteString, Campaign campaign) {
        byteString.getClass();
        DeviceInfoFlow deviceInfoFlow;
        Object value;
        Map updated;
        // Rebuilds the map from a fresh read until compareAndSet accepts it against that same
        // read, so an entry written by another thread in between is reread rather than
        // overwritten.
        do {
            deviceInfoFlow = this.cache;
            value = deviceInfoFlow.getValue();
            Map map = (Map) value;
            // getCampaign decodes the id the same way, so a lookup finds what a write stored.
            String key = byteString.toString(java.nio.charset.StandardCharsets.UTF_8);
            map.getClass();
            // An empty map becomes an immutable one-entry map. Later writes copy into a
            // LinkedHashMap, which keeps insertion order and leaves a replaced key in its first
            // position.
            if (map.isEmpty()) {
                updated = Collections.singletonMap(key, campaign);
                updated.getClass();
            } else {
                AbstractMap copy = new LinkedHashMap<>(map);
                copy.put(key, campaign);
                updated = copy;
            }
        } while (!deviceInfoFlow.compareAndSet(value, updated));
    }

    @Override
    public final void setShowTimestamp(ByteString byteString) {
        byteString.getClass();
        Campaign campaign = getCampaign(byteString);
        if (campaign != null) {
            CampaignBuilder builder = (CampaignBuilder) campaign.C();
            Timestamps tsInjectedInsert = timestamps.invoke();
            builder.i();
            Campaign.setShowTimestamp((Campaign) builder.d, tsInjectedInsert);
            setCampaign(byteString, (Campaign) builder.g());
        }
    }

    @Override
    public final Campaign getCampaign(ByteString byteString) {
        byteString.getClass();
        // Returns null when nothing is stored under the decoded id.
        return (Campaign) ((Map) this.cache.getValue()).get(byteString.toString(java.nio.charset.StandardCharsets.UTF_8));
    }
}
