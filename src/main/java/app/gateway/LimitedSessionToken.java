package app.gateway;

import com.google.protobuf.Parser;

import gatewayprotocol.v1.UniversalRequestOuterClass$LimitedSessionTokenOrBuilder;

/** Gateway protocol message LimitedSessionToken (schema: src/main/proto/gateway.proto). */
public final class LimitedSessionToken extends com.google.protobuf.j0_2<LimitedSessionToken, LimitedSessionTokenBuilder> implements UniversalRequestOuterClass$LimitedSessionTokenOrBuilder {
    private static final LimitedSessionToken DEFAULT_INSTANCE;
    private static volatile Parser<LimitedSessionToken> PARSER;

    static {
        LimitedSessionToken defaultInstance = new LimitedSessionToken();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.j0_2.A(LimitedSessionToken.class, defaultInstance);
    }

    public static LimitedSessionToken getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LimitedSessionTokenBuilder newBuilder() {
        return (LimitedSessionTokenBuilder) DEFAULT_INSTANCE.n();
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
                return new LimitedSessionToken();
            case 4:
                return new LimitedSessionTokenBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<LimitedSessionToken> parser = PARSER;
                if (parser == null) {
                    synchronized (LimitedSessionToken.class) {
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
