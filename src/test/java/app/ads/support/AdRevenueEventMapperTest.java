package app.ads.support;

import static org.junit.Assert.assertEquals;

import ads.model.RevenueAdFormat;
import ads.model.AdRevenueData;

import app.gateway.AdFormat;

import java.nio.ByteBuffer;

import org.junit.Test;

public class AdRevenueEventMapperTest {
    @Test
    public void mapsTheRevenueEventIntoTheGatewayMessage() throws Exception {
        AdRevenueData data = new AdRevenueData(0.0125, "DE", "network", "unit-1", null, RevenueAdFormat.REWARDED);
        app.gateway.AdRevenueData message = new AdRevenueEventMapper().a(data);
        app.gateway.AdRevenueData decoded = (app.gateway.AdRevenueData) com.google.protobuf.j0_2.x(
                app.gateway.AdRevenueData.getDefaultInstance(), message.toByteString());
        assertEquals(0.0125, decoded.getRevenue(), 0.0);
        assertEquals("DE", decoded.getCountryCode());
        assertEquals("unit-1", decoded.getAdUnitId());
        assertEquals("", decoded.getThirdPartyAdPlacementId());
        assertEquals(AdFormat.AD_FORMAT_REWARDED, decoded.getAdFormat());
        ByteBuffer id = decoded.getEventId().asReadOnlyByteBuffer();
        assertEquals(data.getEventId().getMostSignificantBits(), id.getLong());
        assertEquals(data.getEventId().getLeastSignificantBits(), id.getLong());
    }

    @Test
    public void aMissingFormatIsSentAsUnspecified() {
        AdRevenueData data = new AdRevenueData(null, null, null, null, null, null);
        assertEquals(AdFormat.AD_FORMAT_UNSPECIFIED, new AdRevenueEventMapper().a(data).getAdFormat());
    }
}
