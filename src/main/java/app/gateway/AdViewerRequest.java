package app.gateway;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

import app.dispatch.ErrorReporter;
import gatewayprotocol.v1.AdViewerRequestOuterClass$AdViewerRequestOrBuilder;

public final class AdViewerRequest extends com.google.protobuf.j0_2<AdViewerRequest, AdViewerRequestWrapper> implements AdViewerRequestOuterClass$AdViewerRequestOrBuilder {
    public static final int CAMPAIGN_STATE_FIELD_NUMBER = 4;
    public static final int DYNAMIC_DEVICE_INFO_FIELD_NUMBER = 3;
    private static final AdViewerRequest DEFAULT_INSTANCE = new AdViewerRequest();
    public static final int IMPRESSION_OPPORTUNITY_ID_FIELD_NUMBER = 5;
    private static volatile Parser<AdViewerRequest> PARSER = null;
    public static final int PAYLOAD_FIELD_NUMBER = 6;
    public static final int SESSION_COUNTERS_FIELD_NUMBER = 1;
    public static final int STATIC_DEVICE_INFO_FIELD_NUMBER = 2;
    private int bitField0_;
    private CampaignState campaignState_;
    private DynamicDeviceInfo dynamicDeviceInfo_;
    private SessionCounters sessionCounters_;
    private StaticDeviceInfo staticDeviceInfo_;
    private ByteString impressionOpportunityId_ = ByteString.EMPTY;
    private ByteString payload_ = ByteString.EMPTY;

    public static void setSessionCounters(AdViewerRequest adViewerRequest, SessionCounters sessionCounters) {
        adViewerRequest.getClass();
        adViewerRequest.sessionCounters_ = sessionCounters;
        adViewerRequest.bitField0_ = 1 | adViewerRequest.bitField0_;
    }

    public static void setCampaignState(AdViewerRequest adViewerRequest, CampaignState failureFoldHandler) {
        adViewerRequest.getClass();
        adViewerRequest.campaignState_ = failureFoldHandler;
        adViewerRequest.bitField0_ = 8 | adViewerRequest.bitField0_;
    }

    public static void setImpressionOpportunityId(AdViewerRequest adViewerRequest, ByteString byteString) {
        adViewerRequest.getClass();
        adViewerRequest.impressionOpportunityId_ = byteString;
    }

    public static void setPayload(AdViewerRequest adViewerRequest, ByteString byteString) {
        adViewerRequest.getClass();
        adViewerRequest.payload_ = byteString;
    }

    public static void setStaticDeviceInfo(AdViewerRequest adViewerRequest, StaticDeviceInfo staticDeviceInfo) {
        adViewerRequest.getClass();
        adViewerRequest.staticDeviceInfo_ = staticDeviceInfo;
        adViewerRequest.bitField0_ = 2 | adViewerRequest.bitField0_;
    }

    public static void setDynamicDeviceInfo(AdViewerRequest adViewerRequest, DynamicDeviceInfo dynamicDeviceInfo) {
        adViewerRequest.getClass();
        adViewerRequest.dynamicDeviceInfo_ = dynamicDeviceInfo;
        adViewerRequest.bitField0_ = 4 | adViewerRequest.bitField0_;
    }

    public static AdViewerRequestWrapper newBuilder() {
        return (AdViewerRequestWrapper) DEFAULT_INSTANCE.createBuilder();
    }

    public static AdViewerRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Dispatches on the ordinal of the requested generated-message operation.
    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object o(int i) {
        switch (i) {
            case 3:
                return new AdViewerRequest();
            case 4:
                return new AdViewerRequestWrapper(DEFAULT_INSTANCE);
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001\u0003\u1009\u0002\u0004\u1009\u0003\u0005\n\u0006\n", new Object[]{"bitField0_", "sessionCounters_", "staticDeviceInfo_", "dynamicDeviceInfo_", "campaignState_", "impressionOpportunityId_", "payload_"});
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AdViewerRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 0:
                return (byte) 1;
            case 1:
                return null;
            default:
                ErrorReporter.fail();
                return null;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(AdViewerRequest.class, DEFAULT_INSTANCE);
    }
}
