package app.gateway;

import com.google.protobuf.Parser;

import gatewayprotocol.v1.NativeConfigurationOuterClass$RequestPolicyOrBuilder;

/** Gateway protocol message RequestPolicy (schema: src/main/proto/gateway.proto). */
public final class PolicyConfig extends com.google.protobuf.j0_2<PolicyConfig, RequestPolicyBuilder> implements NativeConfigurationOuterClass$RequestPolicyOrBuilder {
    public static final int RETRY_POLICY_FIELD_NUMBER = 1;
    public static final int REQUEST_TIMEOUT_POLICY_FIELD_NUMBER = 2;
    private static final PolicyConfig DEFAULT_INSTANCE;
    private static volatile Parser<PolicyConfig> PARSER;
    private int bitField0_;
    private RetryPolicy retryPolicy_;
    private RequestTimeoutPolicy requestTimeoutPolicy_;

    static {
        PolicyConfig defaultInstance = new PolicyConfig();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.j0_2.A(PolicyConfig.class, defaultInstance);
    }

    public final boolean hasRetryPolicy() {
        return (bitField0_ & 1) != 0;
    }

    public final RetryPolicy getRetryPolicy() {
        return retryPolicy_ == null ? RetryPolicy.getDefaultInstance() : retryPolicy_;
    }

    public static void setRetryPolicy(PolicyConfig message, RetryPolicy value) {
        value.getClass();
        message.retryPolicy_ = value;
        message.bitField0_ |= 1;
    }

    public final boolean hasRequestTimeoutPolicy() {
        return (bitField0_ & 2) != 0;
    }

    public final RequestTimeoutPolicy getRequestTimeoutPolicy() {
        return requestTimeoutPolicy_ == null ? RequestTimeoutPolicy.getDefaultInstance() : requestTimeoutPolicy_;
    }

    public static void setRequestTimeoutPolicy(PolicyConfig message, RequestTimeoutPolicy value) {
        value.getClass();
        message.requestTimeoutPolicy_ = value;
        message.bitField0_ |= 2;
    }

    public static PolicyConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RequestPolicyBuilder newBuilder() {
        return (RequestPolicyBuilder) DEFAULT_INSTANCE.n();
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001", new Object[]{"bitField0_", "retryPolicy_", "requestTimeoutPolicy_"});
            case 3:
                return new PolicyConfig();
            case 4:
                return new RequestPolicyBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<PolicyConfig> parser = PARSER;
                if (parser == null) {
                    synchronized (PolicyConfig.class) {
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
