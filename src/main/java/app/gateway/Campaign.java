package app.gateway;

import com.google.protobuf.ByteString;
import com.google.protobuf.Parser;

/** Gateway protocol message Campaign (schema: src/main/proto/gateway.proto). */
public final class Campaign extends com.google.protobuf.j0_2<Campaign, CampaignBuilder> {
    public static final int DATA_FIELD_NUMBER = 1;
    public static final int DATA_VERSION_FIELD_NUMBER = 2;
    public static final int PLACEMENT_ID_FIELD_NUMBER = 3;
    public static final int IMPRESSION_OPPORTUNITY_ID_FIELD_NUMBER = 4;
    public static final int LOAD_TIMESTAMP_FIELD_NUMBER = 5;
    public static final int SHOW_TIMESTAMP_FIELD_NUMBER = 6;
    private static final Campaign DEFAULT_INSTANCE;
    private static volatile Parser<Campaign> PARSER;
    private int bitField0_;
    private ByteString data_ = ByteString.EMPTY;
    private int dataVersion_;
    private String placementId_ = "";
    private ByteString impressionOpportunityId_ = ByteString.EMPTY;
    private Timestamps loadTimestamp_;
    private Timestamps showTimestamp_;

    static {
        Campaign defaultInstance = new Campaign();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.j0_2.A(Campaign.class, defaultInstance);
    }

    public final ByteString getData() {
        return data_;
    }

    public static void setData(Campaign message, ByteString value) {
        value.getClass();
        message.data_ = value;
    }

    public final int getDataVersion() {
        return dataVersion_;
    }

    public static void setDataVersion(Campaign message, int value) {
        message.dataVersion_ = value;
    }

    public final String getPlacementId() {
        return placementId_;
    }

    public static void setPlacementId(Campaign message, String value) {
        value.getClass();
        message.placementId_ = value;
    }

    public final ByteString getImpressionOpportunityId() {
        return impressionOpportunityId_;
    }

    public static void setImpressionOpportunityId(Campaign message, ByteString value) {
        value.getClass();
        message.impressionOpportunityId_ = value;
    }

    public final boolean hasLoadTimestamp() {
        return (bitField0_ & 1) != 0;
    }

    public final Timestamps getLoadTimestamp() {
        return loadTimestamp_ == null ? Timestamps.getDefaultInstance() : loadTimestamp_;
    }

    public static void setLoadTimestamp(Campaign message, Timestamps value) {
        value.getClass();
        message.loadTimestamp_ = value;
        message.bitField0_ |= 1;
    }

    public final boolean hasShowTimestamp() {
        return (bitField0_ & 2) != 0;
    }

    public final Timestamps getShowTimestamp() {
        return showTimestamp_ == null ? Timestamps.getDefaultInstance() : showTimestamp_;
    }

    public static void setShowTimestamp(Campaign message, Timestamps value) {
        value.getClass();
        message.showTimestamp_ = value;
        message.bitField0_ |= 2;
    }

    public static Campaign getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CampaignBuilder newBuilder() {
        return (CampaignBuilder) DEFAULT_INSTANCE.n();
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\n\u0002\u0004\u0003\u0208\u0004\n\u0005\u1009\u0000\u0006\u1009\u0001", new Object[]{"bitField0_", "data_", "dataVersion_", "placementId_", "impressionOpportunityId_", "loadTimestamp_", "showTimestamp_"});
            case 3:
                return new Campaign();
            case 4:
                return new CampaignBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<Campaign> parser = PARSER;
                if (parser == null) {
                    synchronized (Campaign.class) {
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
