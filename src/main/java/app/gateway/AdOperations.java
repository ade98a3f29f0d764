package app.gateway;

import com.google.protobuf.Parser;

import gatewayprotocol.v1.NativeConfigurationOuterClass$AdOperationsConfigurationOrBuilder;

/** Gateway protocol message AdOperationsConfiguration (schema: src/main/proto/gateway.proto). */
public final class AdOperations extends com.google.protobuf.j0_2<AdOperations, AdOperationsConfigurationBuilder> implements NativeConfigurationOuterClass$AdOperationsConfigurationOrBuilder {
    public static final int LOAD_TIMEOUT_MS_FIELD_NUMBER = 1;
    public static final int SHOW_TIMEOUT_MS_FIELD_NUMBER = 2;
    public static final int GET_TOKEN_TIMEOUT_MS_FIELD_NUMBER = 3;
    private static final AdOperations DEFAULT_INSTANCE;
    private static volatile Parser<AdOperations> PARSER;
    private int loadTimeoutMs_;
    private int showTimeoutMs_;
    private int getTokenTimeoutMs_;

    static {
        AdOperations defaultInstance = new AdOperations();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.j0_2.A(AdOperations.class, defaultInstance);
    }

    public final int getLoadTimeoutMs() {
        return loadTimeoutMs_;
    }

    /** The SDK's own timeouts, until the gateway's configuration gives others. */
    public static final int DEFAULT_LOAD_TIMEOUT_MS = 30000;
    public static final int DEFAULT_SHOW_TIMEOUT_MS = 10000;
    public static final int DEFAULT_GET_TOKEN_TIMEOUT_MS = 5000;

    public static void setDefaultLoadTimeout(AdOperations message) {
        setLoadTimeoutMs(message, DEFAULT_LOAD_TIMEOUT_MS);
    }

    public static void setDefaultShowTimeout(AdOperations message) {
        setShowTimeoutMs(message, DEFAULT_SHOW_TIMEOUT_MS);
    }

    public static void setDefaultTokenTimeout(AdOperations message) {
        setGetTokenTimeoutMs(message, DEFAULT_GET_TOKEN_TIMEOUT_MS);
    }

    public static void setLoadTimeoutMs(AdOperations message, int value) {
        message.loadTimeoutMs_ = value;
    }

    public final int getShowTimeoutMs() {
        return showTimeoutMs_;
    }

    public static void setShowTimeoutMs(AdOperations message, int value) {
        message.showTimeoutMs_ = value;
    }

    public final int getGetTokenTimeoutMs() {
        return getTokenTimeoutMs_;
    }

    public static void setGetTokenTimeoutMs(AdOperations message, int value) {
        message.getTokenTimeoutMs_ = value;
    }

    public static AdOperations getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AdOperationsConfigurationBuilder newBuilder() {
        return (AdOperationsConfigurationBuilder) DEFAULT_INSTANCE.n();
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0004\u0002\u0004\u0003\u0004", new Object[]{"loadTimeoutMs_", "showTimeoutMs_", "getTokenTimeoutMs_"});
            case 3:
                return new AdOperations();
            case 4:
                return new AdOperationsConfigurationBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<AdOperations> parser = PARSER;
                if (parser == null) {
                    synchronized (AdOperations.class) {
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
