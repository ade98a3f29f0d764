package app.gateway;

import com.google.protobuf.Parser;

/** Gateway protocol message RequestRetryPolicy (schema: src/main/proto/gateway.proto). */
public final class RetryPolicy extends com.google.protobuf.j0_2<RetryPolicy, RetryPolicyBuilder> {
    public static final int MAX_DURATION_FIELD_NUMBER = 1;
    public static final int BASE_DELAY_FIELD_NUMBER = 2;
    public static final int MAX_DELAY_FIELD_NUMBER = 3;
    public static final int SCALING_FACTOR_FIELD_NUMBER = 4;
    public static final int JITTER_PERCENT_FIELD_NUMBER = 5;
    private static final RetryPolicy DEFAULT_INSTANCE;
    private static volatile Parser<RetryPolicy> PARSER;
    private int maxDuration_;
    private int baseDelay_;
    private int maxDelay_;
    private float scalingFactor_;
    private float jitterPercent_;

    static {
        RetryPolicy defaultInstance = new RetryPolicy();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.j0_2.A(RetryPolicy.class, defaultInstance);
    }

    public final int getMaxDuration() {
        return maxDuration_;
    }

    public static void setMaxDuration(RetryPolicy message, int value) {
        message.maxDuration_ = value;
    }

    public final int getBaseDelay() {
        return baseDelay_;
    }

    public static void setBaseDelay(RetryPolicy message, int value) {
        message.baseDelay_ = value;
    }

    public final int getMaxDelay() {
        return maxDelay_;
    }

    public static void setMaxDelay(RetryPolicy message, int value) {
        message.maxDelay_ = value;
    }

    public final float getScalingFactor() {
        return scalingFactor_;
    }

    public static void setScalingFactor(RetryPolicy message, float value) {
        message.scalingFactor_ = value;
    }

    public final float getJitterPercent() {
        return jitterPercent_;
    }

    public static void setJitterPercent(RetryPolicy message, float value) {
        message.jitterPercent_ = value;
    }

    public static RetryPolicy getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RetryPolicyBuilder newBuilder() {
        return (RetryPolicyBuilder) DEFAULT_INSTANCE.n();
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0004\u0002\u0004\u0003\u0004\u0004\u0001\u0005\u0001", new Object[]{"maxDuration_", "baseDelay_", "maxDelay_", "scalingFactor_", "jitterPercent_"});
            case 3:
                return new RetryPolicy();
            case 4:
                return new RetryPolicyBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<RetryPolicy> parser = PARSER;
                if (parser == null) {
                    synchronized (RetryPolicy.class) {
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
