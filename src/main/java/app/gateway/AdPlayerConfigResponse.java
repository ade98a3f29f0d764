package app.gateway;

import com.google.protobuf.Parser;

/** Gateway protocol message AdPlayerConfigResponse (schema: src/main/proto/gateway.proto). */
public final class AdPlayerConfigResponse extends com.google.protobuf.j0_2 {
    private static final AdPlayerConfigResponse DEFAULT_INSTANCE;
    private static volatile Parser<AdPlayerConfigResponse> PARSER;

    static {
        AdPlayerConfigResponse defaultInstance = new AdPlayerConfigResponse();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.j0_2.A(AdPlayerConfigResponse.class, defaultInstance);
    }

    public static AdPlayerConfigResponse getDefaultInstance() {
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
                return new AdPlayerConfigResponse();
            case 4:
                return new SharedMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<AdPlayerConfigResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (AdPlayerConfigResponse.class) {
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
