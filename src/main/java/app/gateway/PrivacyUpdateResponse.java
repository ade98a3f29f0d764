package app.gateway;

import com.google.protobuf.Parser;

import gatewayprotocol.v1.PrivacyUpdateResponseOuterClass$PrivacyUpdateResponseOrBuilder;

/** Gateway protocol message PrivacyUpdateResponse (schema: src/main/proto/gateway.proto). */
public final class PrivacyUpdateResponse extends com.google.protobuf.j0_2 implements PrivacyUpdateResponseOuterClass$PrivacyUpdateResponseOrBuilder {
    private static final PrivacyUpdateResponse DEFAULT_INSTANCE;
    private static volatile Parser<PrivacyUpdateResponse> PARSER;

    static {
        PrivacyUpdateResponse defaultInstance = new PrivacyUpdateResponse();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.j0_2.A(PrivacyUpdateResponse.class, defaultInstance);
    }

    public static PrivacyUpdateResponse getDefaultInstance() {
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
                return new PrivacyUpdateResponse();
            case 4:
                return new SharedMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<PrivacyUpdateResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (PrivacyUpdateResponse.class) {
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
