package app.gateway;

import com.google.protobuf.ByteString;
import com.google.protobuf.Parser;

import gatewayprotocol.v1.UniversalRequestOuterClass$UniversalRequest$SharedDataOrBuilder;

/** Gateway protocol message SharedData (schema: src/main/proto/gateway.proto). */
public final class SharedData extends com.google.protobuf.j0_2<SharedData, UniversalRequestSharedDataBuilder> implements UniversalRequestOuterClass$UniversalRequest$SharedDataOrBuilder {
    public static final int SESSION_TOKEN_FIELD_NUMBER = 1;
    public static final int LIMITED_SESSION_TOKEN_FIELD_NUMBER = 2;
    public static final int TIMESTAMPS_FIELD_NUMBER = 3;
    public static final int LAUNCH_TIME_FIELD_NUMBER = 4;
    public static final int INIT_TIME_FIELD_NUMBER = 5;
    public static final int DEVELOPER_CONSENT_FIELD_NUMBER = 6;
    public static final int PII_FIELD_NUMBER = 7;
    private static final SharedData DEFAULT_INSTANCE;
    private static volatile Parser<SharedData> PARSER;
    private int bitField0_;
    private ByteString sessionToken_ = ByteString.EMPTY;
    private LimitedSessionToken limitedSessionToken_;
    private Timestamps timestamps_;
    private com.google.protobuf.Timestamp launchTime_;
    private com.google.protobuf.Timestamp initTime_;
    private DeveloperConsentOptions developerConsent_;
    private Pii pii_;

    static {
        SharedData defaultInstance = new SharedData();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.j0_2.A(SharedData.class, defaultInstance);
    }

    public final boolean hasSessionToken() {
        return (bitField0_ & 1) != 0;
    }

    public final ByteString getSessionToken() {
        return sessionToken_;
    }

    public static void setSessionToken(SharedData message, ByteString value) {
        value.getClass();
        message.bitField0_ |= 1;
        message.sessionToken_ = value;
    }

    public final boolean hasLimitedSessionToken() {
        return (bitField0_ & 2) != 0;
    }

    public final LimitedSessionToken getLimitedSessionToken() {
        return limitedSessionToken_ == null ? LimitedSessionToken.getDefaultInstance() : limitedSessionToken_;
    }

    public static void setLimitedSessionToken(SharedData message, LimitedSessionToken value) {
        value.getClass();
        message.limitedSessionToken_ = value;
        message.bitField0_ |= 2;
    }

    public final boolean hasTimestamps() {
        return (bitField0_ & 4) != 0;
    }

    public final Timestamps getTimestamps() {
        return timestamps_ == null ? Timestamps.getDefaultInstance() : timestamps_;
    }

    public static void setTimestamps(SharedData message, Timestamps value) {
        value.getClass();
        message.timestamps_ = value;
        message.bitField0_ |= 4;
    }

    public final boolean hasLaunchTime() {
        return (bitField0_ & 8) != 0;
    }

    public final com.google.protobuf.Timestamp getLaunchTime() {
        return launchTime_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : launchTime_;
    }

    public static void setLaunchTime(SharedData message, com.google.protobuf.Timestamp value) {
        value.getClass();
        message.launchTime_ = value;
        message.bitField0_ |= 8;
    }

    public final boolean hasInitTime() {
        return (bitField0_ & 16) != 0;
    }

    public final com.google.protobuf.Timestamp getInitTime() {
        return initTime_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : initTime_;
    }

    public static void setInitTime(SharedData message, com.google.protobuf.Timestamp value) {
        value.getClass();
        message.initTime_ = value;
        message.bitField0_ |= 16;
    }

    public final boolean hasDeveloperConsent() {
        return (bitField0_ & 32) != 0;
    }

    public final DeveloperConsentOptions getDeveloperConsent() {
        return developerConsent_ == null ? DeveloperConsentOptions.getDefaultInstance() : developerConsent_;
    }

    public static void setDeveloperConsent(SharedData message, DeveloperConsentOptions value) {
        value.getClass();
        message.developerConsent_ = value;
        message.bitField0_ |= 32;
    }

    public final boolean hasPii() {
        return (bitField0_ & 64) != 0;
    }

    public final Pii getPii() {
        return pii_ == null ? Pii.getDefaultInstance() : pii_;
    }

    public static void setPii(SharedData message, Pii value) {
        value.getClass();
        message.pii_ = value;
        message.bitField0_ |= 64;
    }

    public static SharedData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UniversalRequestSharedDataBuilder newBuilder() {
        return (UniversalRequestSharedDataBuilder) DEFAULT_INSTANCE.n();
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u100a\u0000\u0002\u1009\u0001\u0003\u1009\u0002\u0004\u1009\u0003\u0005\u1009\u0004\u0006\u1009\u0005\u0007\u1009\u0006", new Object[]{"bitField0_", "sessionToken_", "limitedSessionToken_", "timestamps_", "launchTime_", "initTime_", "developerConsent_", "pii_"});
            case 3:
                return new SharedData();
            case 4:
                return new UniversalRequestSharedDataBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<SharedData> parser = PARSER;
                if (parser == null) {
                    synchronized (SharedData.class) {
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
