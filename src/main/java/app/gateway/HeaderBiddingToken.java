package app.gateway;

import com.google.protobuf.ByteString;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;

import java.util.Collections;
import java.util.Map;

import gatewayprotocol.v1.HeaderBiddingTokenOuterClass$HeaderBiddingTokenOrBuilder;

/** Gateway protocol message HeaderBiddingToken (schema: src/main/proto/gateway.proto). */
public final class HeaderBiddingToken extends com.google.protobuf.j0_2<HeaderBiddingToken, HeaderBiddingTokenBuilder> implements HeaderBiddingTokenOuterClass$HeaderBiddingTokenOrBuilder {
    public static final int TOKEN_ID_FIELD_NUMBER = 1;
    public static final int REQUEST_TYPE_FIELD_NUMBER = 2;
    public static final int TIMESTAMPS_FIELD_NUMBER = 3;
    public static final int AD_FORMAT_FIELD_NUMBER = 4;
    public static final int EXTRAS_FIELD_NUMBER = 5;
    public static final int MEDIATION_FIELD_NUMBER = 6;
    public static final int PLACEMENT_ID_FIELD_NUMBER = 7;
    public static final int MEDIATION_AD_UNIT_ID_FIELD_NUMBER = 8;
    public static final int BANNER_FIELD_NUMBER = 9;
    public static final int PRIVACY_FIELD_NUMBER = 10;
    public static final int LEGACY_FLOW_USER_CONSENT_FIELD_NUMBER = 11;
    public static final int IS_FIRST_INIT_FIELD_NUMBER = 12;
    public static final int ANALYTICS_USER_ID_FIELD_NUMBER = 13;
    public static final int TEST_DATA_FIELD_NUMBER = 14;
    public static final int COUNTERS_FIELD_NUMBER = 15;
    public static final int CLIENT_INFO_FIELD_NUMBER = 16;
    public static final int STATIC_DEVICE_INFO_FIELD_NUMBER = 17;
    public static final int SESSION_COUNTERS_FIELD_NUMBER = 18;
    public static final int PII_FIELD_NUMBER = 19;
    public static final int AUID_FIELD_NUMBER = 20;
    public static final int DYNAMIC_DEVICE_INFO_FIELD_NUMBER = 21;
    public static final int INITIALIZATION_DATA_FIELD_NUMBER = 22;
    public static final int LIMITED_SESSION_FIELD_NUMBER = 23;
    public static final int COHERENCE_TOKEN_FIELD_NUMBER = 24;
    public static final int COHERENCE_SIGNALS_FIELD_NUMBER = 25;
    private static final HeaderBiddingToken DEFAULT_INSTANCE;
    private static volatile Parser<HeaderBiddingToken> PARSER;
    private int bitField0_;
    private ByteString tokenId_ = ByteString.EMPTY;
    private int requestType_;
    private Timestamps timestamps_;
    private int adFormat_;
    private MapFieldLite<String, String> extras_ = MapFieldLite.emptyMapField();
    private MediationInfoProto mediation_;
    private String placementId_ = "";
    private String mediationAdUnitId_ = "";
    private BannerSize banner_;
    private ByteString privacy_ = ByteString.EMPTY;
    private ByteString legacyFlowUserConsent_ = ByteString.EMPTY;
    private boolean isFirstInit_;
    private String analyticsUserId_ = "";
    private TestData testData_;
    private TokenCounters counters_;
    private ClientInfo clientInfo_;
    private StaticDeviceInfo staticDeviceInfo_;
    private SessionCounters sessionCounters_;
    private Pii pii_;
    private ByteString auid_ = ByteString.EMPTY;
    private DynamicDeviceInfo dynamicDeviceInfo_;
    private InitializationData initializationData_;
    private LimitedSessionToken limitedSession_;
    private ByteString coherenceToken_ = ByteString.EMPTY;
    private ByteString coherenceSignals_ = ByteString.EMPTY;

    static {
        HeaderBiddingToken defaultInstance = new HeaderBiddingToken();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.j0_2.A(HeaderBiddingToken.class, defaultInstance);
    }

    public final ByteString getTokenId() {
        return tokenId_;
    }

    public static void setTokenId(HeaderBiddingToken message, ByteString value) {
        value.getClass();
        message.tokenId_ = value;
    }

    public final int getRequestTypeValue() {
        return requestType_;
    }

    public static void setRequestTypeValue(HeaderBiddingToken message, int value) {
        message.requestType_ = value;
    }

    public static void setRequestType(HeaderBiddingToken message, RequestType value) {
        message.requestType_ = value.getNumber();
    }

    public final boolean hasTimestamps() {
        return (bitField0_ & 1) != 0;
    }

    public final Timestamps getTimestamps() {
        return timestamps_ == null ? Timestamps.getDefaultInstance() : timestamps_;
    }

    public static void setTimestamps(HeaderBiddingToken message, Timestamps value) {
        value.getClass();
        message.timestamps_ = value;
        message.bitField0_ |= 1;
    }

    public final int getAdFormatValue() {
        return adFormat_;
    }

    public static void setAdFormatValue(HeaderBiddingToken message, int value) {
        message.adFormat_ = value;
    }

    public static void setAdFormat(HeaderBiddingToken message, AdFormat value) {
        message.adFormat_ = value.getNumber();
    }

    public final Map<String, String> getExtrasMap() {
        return Collections.unmodifiableMap(extras_);
    }

    public static Map<String, String> mutableExtras(HeaderBiddingToken message) {
        if (!message.extras_.isMutable()) {
            message.extras_ = message.extras_.mutableCopy();
        }
        return message.extras_;
    }

    public final boolean hasMediation() {
        return (bitField0_ & 2) != 0;
    }

    public final MediationInfoProto getMediation() {
        return mediation_ == null ? MediationInfoProto.getDefaultInstance() : mediation_;
    }

    public static void setMediation(HeaderBiddingToken message, MediationInfoProto value) {
        value.getClass();
        message.mediation_ = value;
        message.bitField0_ |= 2;
    }

    public final String getPlacementId() {
        return placementId_;
    }

    public static void setPlacementId(HeaderBiddingToken message, String value) {
        value.getClass();
        message.placementId_ = value;
    }

    public final String getMediationAdUnitId() {
        return mediationAdUnitId_;
    }

    public static void setMediationAdUnitId(HeaderBiddingToken message, String value) {
        value.getClass();
        message.mediationAdUnitId_ = value;
    }

    public final boolean hasBanner() {
        return (bitField0_ & 4) != 0;
    }

    public final BannerSize getBanner() {
        return banner_ == null ? BannerSize.getDefaultInstance() : banner_;
    }

    public static void setBanner(HeaderBiddingToken message, BannerSize value) {
        value.getClass();
        message.banner_ = value;
        message.bitField0_ |= 4;
    }

    public final ByteString getPrivacy() {
        return privacy_;
    }

    public static void setPrivacy(HeaderBiddingToken message, ByteString value) {
        value.getClass();
        message.privacy_ = value;
    }

    public final ByteString getLegacyFlowUserConsent() {
        return legacyFlowUserConsent_;
    }

    public static void setLegacyFlowUserConsent(HeaderBiddingToken message, ByteString value) {
        value.getClass();
        message.legacyFlowUserConsent_ = value;
    }

    public final boolean getIsFirstInit() {
        return isFirstInit_;
    }

    public static void setIsFirstInit(HeaderBiddingToken message, boolean value) {
        message.isFirstInit_ = value;
    }

    public final String getAnalyticsUserId() {
        return analyticsUserId_;
    }

    public static void setAnalyticsUserId(HeaderBiddingToken message, String value) {
        value.getClass();
        message.analyticsUserId_ = value;
    }

    public final boolean hasTestData() {
        return (bitField0_ & 8) != 0;
    }

    public final TestData getTestData() {
        return testData_ == null ? TestData.getDefaultInstance() : testData_;
    }

    public static void setTestData(HeaderBiddingToken message, TestData value) {
        value.getClass();
        message.testData_ = value;
        message.bitField0_ |= 8;
    }

    public final boolean hasCounters() {
        return (bitField0_ & 16) != 0;
    }

    public final TokenCounters getCounters() {
        return counters_ == null ? TokenCounters.getDefaultInstance() : counters_;
    }

    public static void setCounters(HeaderBiddingToken message, TokenCounters value) {
        value.getClass();
        message.counters_ = value;
        message.bitField0_ |= 16;
    }

    public final boolean hasClientInfo() {
        return (bitField0_ & 32) != 0;
    }

    public final ClientInfo getClientInfo() {
        return clientInfo_ == null ? ClientInfo.getDefaultInstance() : clientInfo_;
    }

    public static void setClientInfo(HeaderBiddingToken message, ClientInfo value) {
        value.getClass();
        message.clientInfo_ = value;
        message.bitField0_ |= 32;
    }

    public final boolean hasStaticDeviceInfo() {
        return (bitField0_ & 64) != 0;
    }

    public final StaticDeviceInfo getStaticDeviceInfo() {
        return staticDeviceInfo_ == null ? StaticDeviceInfo.getDefaultInstance() : staticDeviceInfo_;
    }

    public static void setStaticDeviceInfo(HeaderBiddingToken message, StaticDeviceInfo value) {
        value.getClass();
        message.staticDeviceInfo_ = value;
        message.bitField0_ |= 64;
    }

    public final boolean hasSessionCounters() {
        return (bitField0_ & 128) != 0;
    }

    public final SessionCounters getSessionCounters() {
        return sessionCounters_ == null ? SessionCounters.getDefaultInstance() : sessionCounters_;
    }

    public static void setSessionCounters(HeaderBiddingToken message, SessionCounters value) {
        value.getClass();
        message.sessionCounters_ = value;
        message.bitField0_ |= 128;
    }

    public final boolean hasPii() {
        return (bitField0_ & 256) != 0;
    }

    public final Pii getPii() {
        return pii_ == null ? Pii.getDefaultInstance() : pii_;
    }

    public static void setPii(HeaderBiddingToken message, Pii value) {
        value.getClass();
        message.pii_ = value;
        message.bitField0_ |= 256;
    }

    public final ByteString getAuid() {
        return auid_;
    }

    public static void setAuid(HeaderBiddingToken message, ByteString value) {
        value.getClass();
        message.auid_ = value;
    }

    public final boolean hasDynamicDeviceInfo() {
        return (bitField0_ & 512) != 0;
    }

    public final DynamicDeviceInfo getDynamicDeviceInfo() {
        return dynamicDeviceInfo_ == null ? DynamicDeviceInfo.getDefaultInstance() : dynamicDeviceInfo_;
    }

    public static void setDynamicDeviceInfo(HeaderBiddingToken message, DynamicDeviceInfo value) {
        value.getClass();
        message.dynamicDeviceInfo_ = value;
        message.bitField0_ |= 512;
    }

    public final boolean hasInitializationData() {
        return (bitField0_ & 1024) != 0;
    }

    public final InitializationData getInitializationData() {
        return initializationData_ == null ? InitializationData.getDefaultInstance() : initializationData_;
    }

    public static void setInitializationData(HeaderBiddingToken message, InitializationData value) {
        value.getClass();
        message.initializationData_ = value;
        message.bitField0_ |= 1024;
    }

    public final boolean hasLimitedSession() {
        return (bitField0_ & 2048) != 0;
    }

    public final LimitedSessionToken getLimitedSession() {
        return limitedSession_ == null ? LimitedSessionToken.getDefaultInstance() : limitedSession_;
    }

    public static void setLimitedSession(HeaderBiddingToken message, LimitedSessionToken value) {
        value.getClass();
        message.limitedSession_ = value;
        message.bitField0_ |= 2048;
    }

    public final ByteString getCoherenceToken() {
        return coherenceToken_;
    }

    public static void setCoherenceToken(HeaderBiddingToken message, ByteString value) {
        value.getClass();
        message.coherenceToken_ = value;
    }

    public final ByteString getCoherenceSignals() {
        return coherenceSignals_;
    }

    public static void setCoherenceSignals(HeaderBiddingToken message, ByteString value) {
        value.getClass();
        message.coherenceSignals_ = value;
    }

    /** A token that carries initialization data: the session was not initialized when it was built. */
    public final boolean isInit() {
        return hasInitializationData();
    }

    /** A token that carries a limited session instead of initialization data. */
    public final boolean isLimited() {
        return hasLimitedSession();
    }

    public static HeaderBiddingToken getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static HeaderBiddingTokenBuilder newBuilder() {
        return (HeaderBiddingTokenBuilder) DEFAULT_INSTANCE.n();
    }

    // Answers the protobuf runtime's requests, picked by the ordinal of its MethodToInvoke.
    @Override
    public final Object o(int method) {
        switch (method) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0019\u0000\u0001\u0001\u0019\u0019\u0001\u0000\u0000\u0001\n\u0002\u000c\u0003\u1009\u0000\u0004\u000c\u0005\u0032\u0006\u1009\u0001\u0007\u0208\u0008\u0208\u0009\u1009\u0002\n\n\u000b\n\u000c\u0007\r\u0208\u000e\u1009\u0003\u000f\u1009\u0004\u0010\u1009\u0005\u0011\u1009\u0006\u0012\u1009\u0007\u0013\u1009\u0008\u0014\n\u0015\u1009\u0009\u0016\u1009\n\u0017\u1009\u000b\u0018\n\u0019\n", new Object[]{"bitField0_", "tokenId_", "requestType_", "timestamps_", "adFormat_", "extras_", StringMapEntryDefaults.defaultEntry, "mediation_", "placementId_", "mediationAdUnitId_", "banner_", "privacy_", "legacyFlowUserConsent_", "isFirstInit_", "analyticsUserId_", "testData_", "counters_", "clientInfo_", "staticDeviceInfo_", "sessionCounters_", "pii_", "auid_", "dynamicDeviceInfo_", "initializationData_", "limitedSession_", "coherenceToken_", "coherenceSignals_"});
            case 3:
                return new HeaderBiddingToken();
            case 4:
                return new HeaderBiddingTokenBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<HeaderBiddingToken> parser = PARSER;
                if (parser == null) {
                    synchronized (HeaderBiddingToken.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
