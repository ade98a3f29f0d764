package app.gateway;

import com.google.protobuf.Parser;

/** Gateway protocol message AdDataRefreshResponse (schema: src/main/proto/gateway.proto). */
public final class AdDataRefreshResponse extends com.google.protobuf.j0_2 {
    private static final AdDataRefreshResponse DEFAULT_INSTANCE;
    private static volatile Parser<AdDataRefreshResponse> PARSER;

    static {
        AdDataRefreshResponse defaultInstance = new AdDataRefreshResponse();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.j0_2.A(AdDataRefreshResponse.class, defaultInstance);
    }

    public static AdDataRefreshResponse getDefaultInstance() {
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
                return new AdDataRefreshResponse();
            case 4:
                return new SharedMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<AdDataRefreshResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (AdDataRefreshResponse.class) {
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
