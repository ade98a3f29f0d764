package app.gateway;

import com.google.protobuf.Parser;

import gatewayprotocol.v1.NativeConfigurationOuterClass$CoherenceConfigOrBuilder;

/** Gateway protocol message CoherenceConfig (schema: src/main/proto/gateway.proto). */
public final class CoherenceConfig extends com.google.protobuf.j0_2<CoherenceConfig, CoherenceConfigBuilder> implements NativeConfigurationOuterClass$CoherenceConfigOrBuilder {
    public static final int TOKEN_ENABLED_FIELD_NUMBER = 1;
    public static final int SIGNALS_ENABLED_FIELD_NUMBER = 2;
    private static final CoherenceConfig DEFAULT_INSTANCE;
    private static volatile Parser<CoherenceConfig> PARSER;
    private boolean tokenEnabled_;
    private boolean signalsEnabled_;

    static {
        CoherenceConfig defaultInstance = new CoherenceConfig();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.j0_2.A(CoherenceConfig.class, defaultInstance);
    }

    public final boolean getTokenEnabled() {
        return tokenEnabled_;
    }

    public static void setTokenEnabled(CoherenceConfig message, boolean value) {
        message.tokenEnabled_ = value;
    }

    public final boolean getSignalsEnabled() {
        return signalsEnabled_;
    }

    public static void setSignalsEnabled(CoherenceConfig message, boolean value) {
        message.signalsEnabled_ = value;
    }

    public static CoherenceConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CoherenceConfigBuilder newBuilder() {
        return (CoherenceConfigBuilder) DEFAULT_INSTANCE.n();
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0007\u0002\u0007", new Object[]{"tokenEnabled_", "signalsEnabled_"});
            case 3:
                return new CoherenceConfig();
            case 4:
                return new CoherenceConfigBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<CoherenceConfig> parser = PARSER;
                if (parser == null) {
                    synchronized (CoherenceConfig.class) {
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
