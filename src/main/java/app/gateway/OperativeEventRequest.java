package app.gateway;

import com.google.protobuf.ByteString;
import com.google.protobuf.Parser;

import gatewayprotocol.v1.OperativeEventRequestOuterClass$OperativeEventRequestOrBuilder;

/** Gateway protocol message OperativeEventRequest (schema: src/main/proto/gateway.proto). */
public final class OperativeEventRequest extends com.google.protobuf.j0_2<OperativeEventRequest, OperativeEventRequestBuilder> implements OperativeEventRequestOuterClass$OperativeEventRequestOrBuilder {
    public static final int EVENT_ID_FIELD_NUMBER = 1;
    public static final int EVENT_TYPE_FIELD_NUMBER = 2;
    public static final int IMPRESSION_OPPORTUNITY_ID_FIELD_NUMBER = 3;
    public static final int TRACKING_TOKEN_FIELD_NUMBER = 4;
    public static final int ADDITIONAL_DATA_FIELD_NUMBER = 5;
    public static final int SESSION_COUNTERS_FIELD_NUMBER = 6;
    public static final int STATIC_DEVICE_INFO_FIELD_NUMBER = 7;
    public static final int DYNAMIC_DEVICE_INFO_FIELD_NUMBER = 8;
    public static final int CAMPAIGN_STATE_FIELD_NUMBER = 9;
    public static final int PLAYER_SERVER_ID_FIELD_NUMBER = 10;
    public static final int AD_FORMAT_FIELD_NUMBER = 11;
    private static final OperativeEventRequest DEFAULT_INSTANCE;
    private static volatile Parser<OperativeEventRequest> PARSER;
    private int bitField0_;
    private ByteString eventId_ = ByteString.EMPTY;
    private int eventType_;
    private ByteString impressionOpportunityId_ = ByteString.EMPTY;
    private ByteString trackingToken_ = ByteString.EMPTY;
    private ByteString additionalData_ = ByteString.EMPTY;
    private SessionCounters sessionCounters_;
    private StaticDeviceInfo staticDeviceInfo_;
    private DynamicDeviceInfo dynamicDeviceInfo_;
    private CampaignState campaignState_;
    private String playerServerId_ = "";
    private int adFormat_;

    static {
        OperativeEventRequest defaultInstance = new OperativeEventRequest();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.j0_2.A(OperativeEventRequest.class, defaultInstance);
    }

    public static void setEventId(OperativeEventRequest message, ByteString value) {
        value.getClass();
        message.eventId_ = value;
    }

    public static void setEventType(OperativeEventRequest message, OperativeEventType value) {
        message.eventType_ = value.getNumber();
    }

    public static void setImpressionOpportunityId(OperativeEventRequest message, ByteString value) {
        value.getClass();
        message.impressionOpportunityId_ = value;
    }

    public static void setTrackingToken(OperativeEventRequest message, ByteString value) {
        value.getClass();
        message.trackingToken_ = value;
    }

    public static void setAdditionalData(OperativeEventRequest message, ByteString value) {
        value.getClass();
        message.additionalData_ = value;
    }

    public static void setSessionCounters(OperativeEventRequest message, SessionCounters value) {
        value.getClass();
        message.sessionCounters_ = value;
        message.bitField0_ |= 1;
    }

    public static void setStaticDeviceInfo(OperativeEventRequest message, StaticDeviceInfo value) {
        value.getClass();
        message.staticDeviceInfo_ = value;
        message.bitField0_ |= 2;
    }

    public static void setDynamicDeviceInfo(OperativeEventRequest message, DynamicDeviceInfo value) {
        value.getClass();
        message.dynamicDeviceInfo_ = value;
        message.bitField0_ |= 4;
    }

    public static void setCampaignState(OperativeEventRequest message, CampaignState value) {
        value.getClass();
        message.campaignState_ = value;
        message.bitField0_ |= 8;
    }

    public static void setPlayerServerId(OperativeEventRequest message, String value) {
        value.getClass();
        message.playerServerId_ = value;
        message.bitField0_ |= 0x10;
    }

    public static void setAdFormat(OperativeEventRequest message, AdFormat value) {
        message.adFormat_ = value.getNumber();
        message.bitField0_ |= 0x20;
    }

    public final ByteString getEventId() {
        return eventId_;
    }

    public final OperativeEventType getEventType() {
        OperativeEventType type = OperativeEventType.forNumber(eventType_);
        return type == null ? OperativeEventType.UNRECOGNIZED : type;
    }

    public final ByteString getImpressionOpportunityId() {
        return impressionOpportunityId_;
    }

    public final ByteString getTrackingToken() {
        return trackingToken_;
    }

    public final ByteString getAdditionalData() {
        return additionalData_;
    }

    public final boolean hasPlayerServerId() {
        return (bitField0_ & 0x10) != 0;
    }

    public final String getPlayerServerId() {
        return playerServerId_;
    }

    public final boolean hasAdFormat() {
        return (bitField0_ & 0x20) != 0;
    }

    public final AdFormat getAdFormat() {
        AdFormat format = AdFormat.forNumber(adFormat_);
        return format == null ? AdFormat.UNRECOGNIZED : format;
    }

    public static OperativeEventRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static OperativeEventRequestBuilder newBuilder() {
        return (OperativeEventRequestBuilder) DEFAULT_INSTANCE.n();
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u000b\u0000\u0001\u0001\u000b\u000b\u0000\u0000\u0000\u0001\n\u0002\f\u0003\n\u0004\n\u0005\n\u0006\u1009\u0000\u0007\u1009\u0001\b\u1009\u0002\t\u1009\u0003\n\u1208\u0004\u000b\u100c\u0005", new Object[]{"bitField0_", "eventId_", "eventType_", "impressionOpportunityId_", "trackingToken_", "additionalData_", "sessionCounters_", "staticDeviceInfo_", "dynamicDeviceInfo_", "campaignState_", "playerServerId_", "adFormat_"});
            case 3:
                return new OperativeEventRequest();
            case 4:
                return new OperativeEventRequestBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<OperativeEventRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (OperativeEventRequest.class) {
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
