package app.gateway;

import com.google.protobuf.Parser;

import gatewayprotocol.v1.NativeConfigurationOuterClass$FeatureFlagsOrBuilder;

/** Gateway protocol message FeatureFlags (schema: src/main/proto/gateway.proto). */
public final class FeatureFlags extends com.google.protobuf.j0_2<FeatureFlags, FeatureFlagsBuilder> implements NativeConfigurationOuterClass$FeatureFlagsOrBuilder {
    public static final int ILRD_COLLECTION_ENABLED_FIELD_NUMBER = 1;
    public static final int AD_PLAYER_HANDLER_ENABLED_FIELD_NUMBER = 2;
    public static final int COHERENCE_ENABLED_FIELD_NUMBER = 3;
    public static final int AD_QUALITY_ENABLED_FIELD_NUMBER = 4;
    public static final int ACCELEROMETER_ENABLED_FIELD_NUMBER = 5;
    public static final int WORK_MANAGER_FALLBACK_CHECK_ENABLED_FIELD_NUMBER = 6;
    public static final int SKIP_FAILED_QUEUED_REQUESTS_FIELD_NUMBER = 7;
    public static final int DIRECT_CACHE_URL_ENABLED_FIELD_NUMBER = 8;
    public static final int OPEN_GL_RENDERER_ENABLED_FIELD_NUMBER = 9;
    private static final FeatureFlags DEFAULT_INSTANCE;
    private static volatile Parser<FeatureFlags> PARSER;
    private boolean ilrdCollectionEnabled_;
    private boolean adPlayerHandlerEnabled_;
    private boolean coherenceEnabled_;
    private boolean adQualityEnabled_;
    private boolean accelerometerEnabled_;
    private boolean workManagerFallbackCheckEnabled_;
    private boolean skipFailedQueuedRequests_;
    private boolean directCacheUrlEnabled_;
    private boolean openGlRendererEnabled_;

    static {
        FeatureFlags defaultInstance = new FeatureFlags();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.j0_2.A(FeatureFlags.class, defaultInstance);
    }

    public final boolean isIlrdCollectionEnabled() {
        return ilrdCollectionEnabled_;
    }

    /** The SDK's own flags, until the gateway's configuration gives others: every feature off. */
    public static void setDefaultFlag(FeatureFlags message) {
        setIlrdCollectionEnabled(message, false);
        setAdPlayerHandlerEnabled(message, false);
        setCoherenceEnabled(message, false);
        setAdQualityEnabled(message, false);
        setAccelerometerEnabled(message, false);
        setWorkManagerFallbackCheckEnabled(message, false);
        setSkipFailedQueuedRequests(message, false);
        setDirectCacheUrlEnabled(message, false);
        setOpenGlRendererEnabled(message, false);
    }

    public static void setIlrdCollectionEnabled(FeatureFlags message, boolean value) {
        message.ilrdCollectionEnabled_ = value;
    }

    public final boolean isAdPlayerHandlerEnabled() {
        return adPlayerHandlerEnabled_;
    }

    public static void setAdPlayerHandlerEnabled(FeatureFlags message, boolean value) {
        message.adPlayerHandlerEnabled_ = value;
    }

    public final boolean isCoherenceEnabled() {
        return coherenceEnabled_;
    }

    public static void setCoherenceEnabled(FeatureFlags message, boolean value) {
        message.coherenceEnabled_ = value;
    }

    public final boolean isAdQualityEnabled() {
        return adQualityEnabled_;
    }

    public static void setAdQualityEnabled(FeatureFlags message, boolean value) {
        message.adQualityEnabled_ = value;
    }

    public final boolean isAccelerometerEnabled() {
        return accelerometerEnabled_;
    }

    public static void setAccelerometerEnabled(FeatureFlags message, boolean value) {
        message.accelerometerEnabled_ = value;
    }

    public final boolean isWorkManagerFallbackCheckEnabled() {
        return workManagerFallbackCheckEnabled_;
    }

    public static void setWorkManagerFallbackCheckEnabled(FeatureFlags message, boolean value) {
        message.workManagerFallbackCheckEnabled_ = value;
    }

    public final boolean isSkipFailedQueuedRequests() {
        return skipFailedQueuedRequests_;
    }

    public static void setSkipFailedQueuedRequests(FeatureFlags message, boolean value) {
        message.skipFailedQueuedRequests_ = value;
    }

    public final boolean isDirectCacheUrlEnabled() {
        return directCacheUrlEnabled_;
    }

    public static void setDirectCacheUrlEnabled(FeatureFlags message, boolean value) {
        message.directCacheUrlEnabled_ = value;
    }

    public final boolean isOpenGlRendererEnabled() {
        return openGlRendererEnabled_;
    }

    public static void setOpenGlRendererEnabled(FeatureFlags message, boolean value) {
        message.openGlRendererEnabled_ = value;
    }

    public static FeatureFlags getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static FeatureFlagsBuilder newBuilder() {
        return (FeatureFlagsBuilder) DEFAULT_INSTANCE.n();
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\t\u0000\u0000\u0001\t\t\u0000\u0000\u0000\u0001\u0007\u0002\u0007\u0003\u0007\u0004\u0007\u0005\u0007\u0006\u0007\u0007\u0007\b\u0007\t\u0007", new Object[]{"ilrdCollectionEnabled_", "adPlayerHandlerEnabled_", "coherenceEnabled_", "adQualityEnabled_", "accelerometerEnabled_", "workManagerFallbackCheckEnabled_", "skipFailedQueuedRequests_", "directCacheUrlEnabled_", "openGlRendererEnabled_"});
            case 3:
                return new FeatureFlags();
            case 4:
                return new FeatureFlagsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<FeatureFlags> parser = PARSER;
                if (parser == null) {
                    synchronized (FeatureFlags.class) {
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
