package app.gateway;

import com.google.protobuf.Parser;

import gatewayprotocol.v1.TimestampsOuterClass$TimestampsOrBuilder;
import app.dispatch.ErrorReporter;

public final class Timestamps extends
        com.google.protobuf.j0_2 implements
        TimestampsOuterClass$TimestampsOrBuilder {
    public static final int SESSION_DURATION_IN_FOREGROUND_FIELD_NUMBER = 3;
    public static final int SESSION_TIMESTAMP_FIELD_NUMBER = 2;
    public static final int TIMESTAMP_FIELD_NUMBER = 1;
    private static final Timestamps DEFAULT_INSTANCE;
    private static volatile Parser<Timestamps> PARSER;
    private int bitField0_;
    private com.google.protobuf.Timestamp timestamp_;
    private long sessionTimestamp_;
    private long sessionDurationInForeground_;

    static {
        Timestamps instance = new Timestamps();
        DEFAULT_INSTANCE = instance;
        com.google.protobuf.j0_2.A(Timestamps.class, instance);
    }

    public static void setTimestamp(Timestamps message, com.google.protobuf.Timestamp timestamp) {
        message.timestamp_ = timestamp;
        message.bitField0_ |= 1;
    }

    public static void setSessionTimestamp(Timestamps message, long sessionTimestamp) {
        message.sessionTimestamp_ = sessionTimestamp;
    }

    public static void setSessionDurationInForeground(Timestamps message, long sessionDurationInForeground) {
        message.sessionDurationInForeground_ = sessionDurationInForeground;
    }

    public static TimestampsBuilder newBuilder() {
        return (TimestampsBuilder) DEFAULT_INSTANCE.n();
    }

    /**
     * Returns an immutable default instance where each field has a default value.
     */
    public static Timestamps getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final com.google.protobuf.Timestamp getTimestamp() {
        return this.timestamp_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : this.timestamp_;
    }

    @Override
    public final Object o(int methodToInvoke) {
        switch (methodToInvoke) {
            case 0:
                return (byte)1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u0002\u0003\u0002", new Object[]{"bitField0_", "timestamp_", "sessionTimestamp_", "sessionDurationInForeground_"});
            case 3:
                return new Timestamps();
            case 4:
                return new TimestampsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<Timestamps> p = PARSER;
                if (p == null) {
                    synchronized(Timestamps.class) {
                        p = PARSER;
                        if (p == null) {
                            p = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = p;
                        }
                    }
                }

                return p;
            default:
                ErrorReporter.throwUnsupported();
                return null;
        }
    }
}
