package app.gateway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.ByteString;

import java.util.Collections;

import org.junit.Test;

public class HeaderBiddingTokenTest {

    /** The header-bidding token is sent as its wire bytes: every field the token builder sets must survive them. */
    @Test
    public void tokenFieldsSurviveTheWire() throws Exception {
        HeaderBiddingTokenBuilder builder = HeaderBiddingToken.newBuilder();
        builder.setTokenId(ByteString.copyFromUtf8("token-1"));
        // Set by number, so the value survives even if no enum constant carries it.
        builder.setRequestTypeValue(2);
        builder.setAdFormat(AdFormat.AD_FORMAT_REWARDED);
        builder.putAllExtras(Collections.singletonMap("mediation", "none"));
        builder.setPlacementId("rewardedVideo");
        builder.setBanner(BannerSize.newBuilder().setWidth(320).setHeight(50).build());
        builder.setIsFirstInit(true);
        builder.setAnalyticsUserId("user-7");
        // exchangeTestMode is an optional field; the check below needs its presence as well as its
        // value.
        builder.setTestData(TestData.newBuilder().setExchangeTestMode(3).build());
        builder.setCounters(TokenCounters.newBuilder().setSeq(4).setWins(1).setStarts(2).build());
        builder.setAuid(ByteString.copyFromUtf8("auid"));
        // An empty limited-session message is still a set field, which isLimited depends on.
        builder.setLimitedSession(LimitedSessionToken.getDefaultInstance());
        builder.setCoherenceSignals(ByteString.copyFromUtf8("signals"));

        HeaderBiddingToken token = HeaderBiddingToken.getDefaultInstance().getParserForType().parseFrom(builder.build().toByteArray());

        assertEquals("token-1", token.getTokenId().toStringUtf8());
        assertEquals(2, token.getRequestTypeValue());
        // AD_FORMAT_REWARDED is read back through its wire number, 2.
        assertEquals(2, token.getAdFormatValue());
        assertEquals("none", token.getExtrasMap().get("mediation"));
        assertEquals("rewardedVideo", token.getPlacementId());
        assertEquals(320, token.getBanner().getWidth());
        assertEquals(50, token.getBanner().getHeight());
        assertTrue(token.getIsFirstInit());
        assertEquals("user-7", token.getAnalyticsUserId());
        assertTrue(token.getTestData().hasExchangeTestMode());
        assertEquals(3, token.getTestData().getExchangeTestMode());
        // Only the presence of counters is checked, not their values.
        assertTrue(token.hasCounters());
        assertEquals("auid", token.getAuid().toStringUtf8());
        assertEquals("signals", token.getCoherenceSignals().toStringUtf8());
        // A token with a limited session and no initialization data is a limited one.
        assertTrue(token.isLimited());
        assertFalse(token.isInit());
    }
}
