package app.gateway;

import com.google.protobuf.Parser;

import gatewayprotocol.v1.AdResponseOuterClass$AdResponseOrBuilder;

/** Gateway protocol message AdResponse (schema: src/main/proto/gateway.proto). */
public final class AdRequestProto extends com.google.protobuf.j0_2<AdRequestProto, AdResponseBuilder> implements AdResponseOuterClass$AdResponseOrBuilder {
    private static final AdRequestProto DEFAULT_INSTANCE;
    private static volatile Parser<AdRequestProto> PARSER;

    static {
        AdRequestProto defaultInstance = new AdRequestProto();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.j0_2.A(AdRequestProto.class, defaultInstance);
    }

    public static AdRequestProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AdResponseBuilder newBuilder() {
        return (AdResponseBuilder) DEFAULT_INSTANCE.n();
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
                return new AdRequestProto();
            case 4:
                return new AdResponseBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<AdRequestProto> parser = PARSER;
                if (parser == null) {
                    synchronized (AdRequestProto.class) {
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
