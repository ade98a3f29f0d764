package app.gateway;

import com.google.protobuf.Parser;

import f.MethodToInvoke;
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
    private com.google.protobuf.u1_2 timestamp_;
    private long sessionTimestamp_;
    private long sessionDurationInForeground_;

    static {
        Timestamps instance = new Timestamps();
        DEFAULT_INSTANCE = instance;
        com.google.protobuf.j0_2.A(Timestamps.class, instance);
    }

    public static void setTimestamp(Timestamps message, com.google.protobuf.u1_2 timestamp) {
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

    public final com.google.protobuf.u1_2 getTimestamp() {
        return this.timestamp_ == null ? com.google.protobuf.u1_2.F() : this.timestamp_;
    }

    @Override
    public final Object o(int methodToInvoke) {
        switch (MethodToInvoke.min(methodToInvoke)) {
            case 0:
                return (byte)1;
            case 1:
                return null;
            case 2:
                return new com.google.protobuf.l1(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "timestamp_", "sessionTimestamp_", "sessionDurationInForeground_"});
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
                            p = new com.google.protobuf.i0_2(DEFAULT_INSTANCE);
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
