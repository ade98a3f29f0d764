package app.gateway;

import com.google.protobuf.Parser;

import gatewayprotocol.v1.NativeConfigurationOuterClass$DiagnosticEventsConfigurationOrBuilder;

/** Gateway protocol message DiagnosticEventsConfiguration (schema: src/main/proto/gateway.proto). */
public final class DiagnosticEventsConfiguration extends com.google.protobuf.j0_2<DiagnosticEventsConfiguration, DiagnosticEventsConfigurationView> implements NativeConfigurationOuterClass$DiagnosticEventsConfigurationOrBuilder {
    public static final int ENABLED_FIELD_NUMBER = 1;
    public static final int MAX_BATCH_SIZE_FIELD_NUMBER = 2;
    public static final int MAX_BATCH_INTERVAL_MS_FIELD_NUMBER = 3;
    public static final int TTM_ENABLED_FIELD_NUMBER = 4;
    private static final DiagnosticEventsConfiguration DEFAULT_INSTANCE;
    private static volatile Parser<DiagnosticEventsConfiguration> PARSER;
    private boolean enabled_;
    private int maxBatchSize_;
    private int maxBatchIntervalMs_;
    private boolean ttmEnabled_;

    static {
        DiagnosticEventsConfiguration defaultInstance = new DiagnosticEventsConfiguration();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.j0_2.A(DiagnosticEventsConfiguration.class, defaultInstance);
    }

    public final boolean getEnabled() {
        return enabled_;
    }

    /** The SDK's own diagnostic event settings, until the gateway's configuration gives others: off, in batches of 10 sent at least every 30 s. */
    public static final int DEFAULT_MAX_BATCH_SIZE = 10;
    public static final int DEFAULT_MAX_BATCH_INTERVAL_MS = 30000;

    public static void setDefaultEnabled(DiagnosticEventsConfiguration message) {
        setEnabled(message, false);
    }

    public static void setDefaultMaxBatchSize(DiagnosticEventsConfiguration message) {
        setMaxBatchSize(message, DEFAULT_MAX_BATCH_SIZE);
    }

    public static void setDefaultMaxBatchInterval(DiagnosticEventsConfiguration message) {
        setMaxBatchIntervalMs(message, DEFAULT_MAX_BATCH_INTERVAL_MS);
    }

    public static void setDefaultTtmEnabled(DiagnosticEventsConfiguration message) {
        setTtmEnabled(message, false);
    }

    public static void setEnabled(DiagnosticEventsConfiguration message, boolean value) {
        message.enabled_ = value;
    }

    public final int getMaxBatchSize() {
        return maxBatchSize_;
    }

    public static void setMaxBatchSize(DiagnosticEventsConfiguration message, int value) {
        message.maxBatchSize_ = value;
    }

    public final int getMaxBatchIntervalMs() {
        return maxBatchIntervalMs_;
    }

    public static void setMaxBatchIntervalMs(DiagnosticEventsConfiguration message, int value) {
        message.maxBatchIntervalMs_ = value;
    }

    public final boolean getTtmEnabled() {
        return ttmEnabled_;
    }

    public static void setTtmEnabled(DiagnosticEventsConfiguration message, boolean value) {
        message.ttmEnabled_ = value;
    }

    public static DiagnosticEventsConfiguration getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DiagnosticEventsConfigurationView newBuilder() {
        return (DiagnosticEventsConfigurationView) DEFAULT_INSTANCE.n();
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0007\u0002\u0004\u0003\u0004\u0004\u0007", new Object[]{"enabled_", "maxBatchSize_", "maxBatchIntervalMs_", "ttmEnabled_"});
            case 3:
                return new DiagnosticEventsConfiguration();
            case 4:
                return new DiagnosticEventsConfigurationView(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DiagnosticEventsConfiguration> parser = PARSER;
                if (parser == null) {
                    synchronized (DiagnosticEventsConfiguration.class) {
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
