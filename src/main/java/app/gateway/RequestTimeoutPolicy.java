package app.gateway;

import com.google.protobuf.Parser;

import gatewayprotocol.v1.NativeConfigurationOuterClass$RequestTimeoutPolicyOrBuilder;

/** Gateway protocol message RequestTimeoutPolicy (schema: src/main/proto/gateway.proto). */
public final class RequestTimeoutPolicy extends com.google.protobuf.j0_2<RequestTimeoutPolicy, RequestTimeoutPolicyBuilder> implements NativeConfigurationOuterClass$RequestTimeoutPolicyOrBuilder {
    public static final int CONNECT_TIMEOUT_FIELD_NUMBER = 1;
    public static final int READ_TIMEOUT_FIELD_NUMBER = 2;
    public static final int WRITE_TIMEOUT_FIELD_NUMBER = 3;
    public static final int OVERALL_TIMEOUT_FIELD_NUMBER = 4;
    private static final RequestTimeoutPolicy DEFAULT_INSTANCE;
    private static volatile Parser<RequestTimeoutPolicy> PARSER;
    private int connectTimeout_;
    private int readTimeout_;
    private int writeTimeout_;
    private int overallTimeout_;

    static {
        RequestTimeoutPolicy defaultInstance = new RequestTimeoutPolicy();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.j0_2.A(RequestTimeoutPolicy.class, defaultInstance);
    }

    public final int getConnectTimeout() {
        return connectTimeout_;
    }

    public static void setConnectTimeout(RequestTimeoutPolicy message, int value) {
        message.connectTimeout_ = value;
    }

    public final int getReadTimeout() {
        return readTimeout_;
    }

    public static void setReadTimeout(RequestTimeoutPolicy message, int value) {
        message.readTimeout_ = value;
    }

    public final int getWriteTimeout() {
        return writeTimeout_;
    }

    public static void setWriteTimeout(RequestTimeoutPolicy message, int value) {
        message.writeTimeout_ = value;
    }

    public final int getOverallTimeout() {
        return overallTimeout_;
    }

    public static void setOverallTimeout(RequestTimeoutPolicy message, int value) {
        message.overallTimeout_ = value;
    }

    public static RequestTimeoutPolicy getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RequestTimeoutPolicyBuilder newBuilder() {
        return (RequestTimeoutPolicyBuilder) DEFAULT_INSTANCE.n();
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0004\u0002\u0004\u0003\u0004\u0004\u0004", new Object[]{"connectTimeout_", "readTimeout_", "writeTimeout_", "overallTimeout_"});
            case 3:
                return new RequestTimeoutPolicy();
            case 4:
                return new RequestTimeoutPolicyBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<RequestTimeoutPolicy> parser = PARSER;
                if (parser == null) {
                    synchronized (RequestTimeoutPolicy.class) {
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
