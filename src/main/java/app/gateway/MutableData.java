package app.gateway;

import com.google.protobuf.ByteString;
import com.google.protobuf.Parser;

import gatewayprotocol.v1.MutableDataOuterClass$MutableDataOrBuilder;

/**
 * Gateway protocol message MutableData (schema: src/main/proto/gateway.proto): what a universal
 * response tells the session to change: the allowed personal identifiers, and the session values
 * that ads.recovery.GatewayResponseHandler writes to the session repository.
 */
public final class MutableData extends com.google.protobuf.j0_2<MutableData, MutableDataBuilder> implements MutableDataOuterClass$MutableDataOrBuilder {
    public static final int ALLOWED_PII_FIELD_NUMBER = 1;
    public static final int GATEWAY_STATE_FIELD_NUMBER = 2;
    public static final int PRIVACY_FIELD_NUMBER = 3;
    public static final int CACHE_FIELD_NUMBER = 4;
    public static final int PRIVACY_FSM_FIELD_NUMBER = 5;
    public static final int GL_INFO_FIELD_NUMBER = 6;
    public static final int SESSION_TOKEN_FIELD_NUMBER = 7;
    private static final MutableData DEFAULT_INSTANCE;
    private static volatile Parser<MutableData> PARSER;
    private int bitField0_;
    private AllowedPii allowedPii_;
    private ByteString gatewayState_ = ByteString.EMPTY;
    private ByteString privacy_ = ByteString.EMPTY;
    private ByteString cache_ = ByteString.EMPTY;
    private ByteString privacyFsm_ = ByteString.EMPTY;
    private ByteString glInfo_ = ByteString.EMPTY;
    private ByteString sessionToken_ = ByteString.EMPTY;

    static {
        MutableData defaultInstance = new MutableData();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.j0_2.A(MutableData.class, defaultInstance);
    }

    public final boolean hasAllowedPii() {
        return (bitField0_ & 1) != 0;
    }

    public final AllowedPii getAllowedPii() {
        return allowedPii_ == null ? AllowedPii.getDefaultInstance() : allowedPii_;
    }

    public static void setAllowedPii(MutableData message, AllowedPii value) {
        value.getClass();
        message.allowedPii_ = value;
        message.bitField0_ |= 1;
    }

    public final ByteString getGatewayState() {
        return gatewayState_;
    }

    public static void setGatewayState(MutableData message, ByteString value) {
        value.getClass();
        message.gatewayState_ = value;
    }

    public final boolean hasPrivacy() {
        return (bitField0_ & 2) != 0;
    }

    public final ByteString getPrivacy() {
        return privacy_;
    }

    public static void setPrivacy(MutableData message, ByteString value) {
        value.getClass();
        message.bitField0_ |= 2;
        message.privacy_ = value;
    }

    public final boolean hasCache() {
        return (bitField0_ & 4) != 0;
    }

    public final ByteString getCache() {
        return cache_;
    }

    public static void setCache(MutableData message, ByteString value) {
        value.getClass();
        message.bitField0_ |= 4;
        message.cache_ = value;
    }

    public final boolean hasPrivacyFsm() {
        return (bitField0_ & 8) != 0;
    }

    public final ByteString getPrivacyFsm() {
        return privacyFsm_;
    }

    public static void setPrivacyFsm(MutableData message, ByteString value) {
        value.getClass();
        message.bitField0_ |= 8;
        message.privacyFsm_ = value;
    }

    public final boolean hasGlInfo() {
        return (bitField0_ & 16) != 0;
    }

    public final ByteString getGlInfo() {
        return glInfo_;
    }

    public static void setGlInfo(MutableData message, ByteString value) {
        value.getClass();
        message.bitField0_ |= 16;
        message.glInfo_ = value;
    }

    public final boolean hasSessionToken() {
        return (bitField0_ & 32) != 0;
    }

    public final ByteString getSessionToken() {
        return sessionToken_;
    }

    public static void setSessionToken(MutableData message, ByteString value) {
        value.getClass();
        message.bitField0_ |= 32;
        message.sessionToken_ = value;
    }

    public static MutableData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MutableDataBuilder newBuilder() {
        return (MutableDataBuilder) DEFAULT_INSTANCE.n();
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u1009\u0000\u0002\n\u0003\u100a\u0001\u0004\u100a\u0002\u0005\u100a\u0003\u0006\u100a\u0004\u0007\u100a\u0005", new Object[]{"bitField0_", "allowedPii_", "gatewayState_", "privacy_", "cache_", "privacyFsm_", "glInfo_", "sessionToken_"});
            case 3:
                return new MutableData();
            case 4:
                return new MutableDataBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<MutableData> parser = PARSER;
                if (parser == null) {
                    synchronized (MutableData.class) {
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
