package app.gateway;

import com.google.protobuf.Parser;

import gatewayprotocol.v1.NativeConfigurationOuterClass$CachedAssetsConfigurationOrBuilder;

/** Gateway protocol message CachedAssetsConfiguration (schema: src/main/proto/gateway.proto). */
public final class CachedAssetsConfiguration extends com.google.protobuf.j0_2 implements NativeConfigurationOuterClass$CachedAssetsConfigurationOrBuilder {
    private static final CachedAssetsConfiguration DEFAULT_INSTANCE;
    public static final int ENABLED_FIELD_NUMBER = 1;
    private static volatile Parser<CachedAssetsConfiguration> PARSER;
    private boolean enabled_;

    static {
        CachedAssetsConfiguration defaultInstance = new CachedAssetsConfiguration();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.j0_2.A(CachedAssetsConfiguration.class, defaultInstance);
    }

    public final boolean isEnabled() {
        return enabled_;
    }

    public static void setEnabled(CachedAssetsConfiguration message, boolean value) {
        message.enabled_ = value;
    }

    public static CachedAssetsConfiguration getDefaultInstance() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0007", new Object[]{"enabled_"});
            case 3:
                return new CachedAssetsConfiguration();
            case 4:
                return new SharedMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<CachedAssetsConfiguration> parser = PARSER;
                if (parser == null) {
                    synchronized (CachedAssetsConfiguration.class) {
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
