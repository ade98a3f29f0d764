package app.gateway;

import com.google.protobuf.Parser;

import gatewayprotocol.v1.AdRevenueEventRequestOuterClass$AdRevenueDataOrBuilder;

/** Gateway protocol message AdRevenueData (schema: src/main/proto/gateway.proto). */
public final class AdRevenueData extends com.google.protobuf.j0_2<AdRevenueData, AdRevenueDataView> implements AdRevenueEventRequestOuterClass$AdRevenueDataOrBuilder {
    public static final int AD_FORMAT_FIELD_NUMBER = 1;
    public static final int AD_UNIT_ID_FIELD_NUMBER = 2;
    public static final int COUNTRY_CODE_FIELD_NUMBER = 3;
    public static final int EVENT_ID_FIELD_NUMBER = 4;
    public static final int NETWORK_NAME_FIELD_NUMBER = 5;
    public static final int REVENUE_FIELD_NUMBER = 6;
    public static final int THIRD_PARTY_AD_PLACEMENT_ID_FIELD_NUMBER = 7;
    private static final AdRevenueData DEFAULT_INSTANCE;
    private static volatile Parser<AdRevenueData> PARSER;
    private int adFormat_;
    private String adUnitId_ = "";
    private String countryCode_ = "";
    private com.google.protobuf.ByteString eventId_ = com.google.protobuf.ByteString.EMPTY;
    private String networkName_ = "";
    private double revenue_;
    private String thirdPartyAdPlacementId_ = "";

    static {
        AdRevenueData defaultInstance = new AdRevenueData();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.j0_2.A(AdRevenueData.class, defaultInstance);
    }

    public final AdFormat getAdFormat() {
        AdFormat value = AdFormat.forNumber(adFormat_);
        return value == null ? AdFormat.UNRECOGNIZED : value;
    }

    public static void setAdFormat(AdRevenueData message, AdFormat value) {
        message.adFormat_ = value.getNumber();
    }

    public final String getAdUnitId() {
        return adUnitId_;
    }

    public static void setAdUnitId(AdRevenueData message, String value) {
        value.getClass();
        message.adUnitId_ = value;
    }

    public final String getCountryCode() {
        return countryCode_;
    }

    public static void setCountryCode(AdRevenueData message, String value) {
        value.getClass();
        message.countryCode_ = value;
    }

    public final com.google.protobuf.ByteString getEventId() {
        return eventId_;
    }

    public static void setEventId(AdRevenueData message, com.google.protobuf.ByteString value) {
        value.getClass();
        message.eventId_ = value;
    }

    public final String getNetworkName() {
        return networkName_;
    }

    public static void setNetworkName(AdRevenueData message, String value) {
        value.getClass();
        message.networkName_ = value;
    }

    public final double getRevenue() {
        return revenue_;
    }

    public static void setRevenue(AdRevenueData message, double value) {
        message.revenue_ = value;
    }

    public final String getThirdPartyAdPlacementId() {
        return thirdPartyAdPlacementId_;
    }

    public static void setThirdPartyAdPlacementId(AdRevenueData message, String value) {
        value.getClass();
        message.thirdPartyAdPlacementId_ = value;
    }

    public static AdRevenueData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AdRevenueDataView newBuilder() {
        return (AdRevenueDataView) DEFAULT_INSTANCE.n();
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\f\u0002\u0208\u0003\u0208\u0004\n\u0005\u0208\u0006\u0000\u0007\u0208", new Object[]{"adFormat_", "adUnitId_", "countryCode_", "eventId_", "networkName_", "revenue_", "thirdPartyAdPlacementId_"});
            case 3:
                return new AdRevenueData();
            case 4:
                return new AdRevenueDataView(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<AdRevenueData> parser = PARSER;
                if (parser == null) {
                    synchronized (AdRevenueData.class) {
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
