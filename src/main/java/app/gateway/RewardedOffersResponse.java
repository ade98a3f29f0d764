package app.gateway;

import com.google.protobuf.Parser;

import gatewayprotocol.v1.RewardedOffersResponseOuterClass$RewardedOffersResponseOrBuilder;

/** Gateway protocol message RewardedOffersResponse (schema: src/main/proto/gateway.proto). */
public final class RewardedOffersResponse extends com.google.protobuf.j0_2 implements RewardedOffersResponseOuterClass$RewardedOffersResponseOrBuilder {
    private static final RewardedOffersResponse DEFAULT_INSTANCE;
    private static volatile Parser<RewardedOffersResponse> PARSER;

    static {
        RewardedOffersResponse defaultInstance = new RewardedOffersResponse();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.j0_2.A(RewardedOffersResponse.class, defaultInstance);
    }

    public static RewardedOffersResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SharedMessageBuilder newBuilder() {
        return (SharedMessageBuilder) DEFAULT_INSTANCE.n();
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case 3:
                return new RewardedOffersResponse();
            case 4:
                return new SharedMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<RewardedOffersResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (RewardedOffersResponse.class) {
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
