package app.gateway;

import com.google.protobuf.Parser;

import gatewayprotocol.v1.HeaderBiddingTokenOuterClass$HeaderBiddingTokenOrBuilder;

/** Gateway protocol message HeaderBiddingToken (schema: src/main/proto/gateway.proto). */
public final class HeaderBiddingToken extends com.google.protobuf.j0_2<HeaderBiddingToken, HeaderBiddingTokenBuilder> implements HeaderBiddingTokenOuterClass$HeaderBiddingTokenOrBuilder {
    private static final HeaderBiddingToken DEFAULT_INSTANCE;
    private static volatile Parser<HeaderBiddingToken> PARSER;

    static {
        HeaderBiddingToken defaultInstance = new HeaderBiddingToken();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.j0_2.A(HeaderBiddingToken.class, defaultInstance);
    }

    public static HeaderBiddingToken getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static HeaderBiddingTokenBuilder newBuilder() {
        return (HeaderBiddingTokenBuilder) DEFAULT_INSTANCE.n();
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
                return new HeaderBiddingToken();
            case 4:
                return new HeaderBiddingTokenBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<HeaderBiddingToken> parser = PARSER;
                if (parser == null) {
                    synchronized (HeaderBiddingToken.class) {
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
