package app.gateway;

import com.google.protobuf.Internal;
import com.google.protobuf.Parser;
import java.util.List;

import gatewayprotocol.v1.CampaignStateOuterClass$CampaignStateOrBuilder;

/** Gateway protocol message CampaignState (schema: src/main/proto/gateway.proto). */
public final class CampaignState extends com.google.protobuf.j0_2<CampaignState, CampaignStateBuilder> implements CampaignStateOuterClass$CampaignStateOrBuilder {
    public static final int LOADED_CAMPAIGNS_FIELD_NUMBER = 1;
    public static final int SHOWN_CAMPAIGNS_FIELD_NUMBER = 2;
    private static final CampaignState DEFAULT_INSTANCE;
    private static volatile Parser<CampaignState> PARSER;
    private Internal.ProtobufList<Campaign> loadedCampaigns_ = emptyProtobufList();
    private Internal.ProtobufList<Campaign> shownCampaigns_ = emptyProtobufList();

    static {
        CampaignState defaultInstance = new CampaignState();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.j0_2.A(CampaignState.class, defaultInstance);
    }

    public final List<Campaign> getLoadedCampaignsList() {
        return loadedCampaigns_;
    }

    public static void addAllLoadedCampaigns(CampaignState message, Iterable<? extends Campaign> values) {
        if (!message.loadedCampaigns_.isModifiable()) {
            message.loadedCampaigns_ = mutableCopy(message.loadedCampaigns_);
        }
        addAll(values, message.loadedCampaigns_);
    }

    public final List<Campaign> getShownCampaignsList() {
        return shownCampaigns_;
    }

    public static void addAllShownCampaigns(CampaignState message, Iterable<? extends Campaign> values) {
        if (!message.shownCampaigns_.isModifiable()) {
            message.shownCampaigns_ = mutableCopy(message.shownCampaigns_);
        }
        addAll(values, message.shownCampaigns_);
    }

    public static CampaignState getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CampaignStateBuilder newBuilder() {
        return (CampaignStateBuilder) DEFAULT_INSTANCE.n();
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0002\u0000\u0001\u001b\u0002\u001b", new Object[]{"loadedCampaigns_", Campaign.class, "shownCampaigns_", Campaign.class});
            case 3:
                return new CampaignState();
            case 4:
                return new CampaignStateBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<CampaignState> parser = PARSER;
                if (parser == null) {
                    synchronized (CampaignState.class) {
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
