package app.gateway;

import com.google.protobuf.ByteString;
import com.google.protobuf.Parser;

import gatewayprotocol.v1.OperativeEventRequestOuterClass$OperativeEventErrorDataOrBuilder;
import app.dispatch.ErrorReporter;

public final class OperativeEventErrorData extends
        com.google.protobuf.j0_2 implements
        OperativeEventRequestOuterClass$OperativeEventErrorDataOrBuilder {
    public static final int CACHED_ASSET_SIZE_BYTES_FIELD_NUMBER = 6;
    public static final int CACHE_HIT_FIELD_NUMBER = 5;
    public static final int CACHING_TIME_MS_FIELD_NUMBER = 7;
    public static final int ERROR_TOKEN_FIELD_NUMBER = 3;
    public static final int ERROR_TYPE_FIELD_NUMBER = 1;
    public static final int LOAD_TIME_MS_FIELD_NUMBER = 4;
    public static final int MANDATORY_FILES_CACHED_FIELD_NUMBER = 9;
    public static final int MANDATORY_FILES_REQUESTED_FIELD_NUMBER = 8;
    public static final int MESSAGE_FIELD_NUMBER = 2;
    private static final OperativeEventErrorData DEFAULT_INSTANCE;
    private static volatile Parser<OperativeEventErrorData> PARSER;
    // Presence bits of the optional fields
    private int bitField0_;
    private int errorType_;
    private String message_ = "";
    private ByteString errorToken_ = ByteString.EMPTY;
    private long loadTimeMs_;
    private boolean cacheHit_;
    private long cachedAssetSizeBytes_;
    private long cachingTimeMs_;
    private int mandatoryFilesRequested_;
    private int mandatoryFilesCached_;

    static {
        OperativeEventErrorData instance = new OperativeEventErrorData();
        DEFAULT_INSTANCE = instance;
        com.google.protobuf.j0_2.A(OperativeEventErrorData.class, instance);
    }

    public static void setCacheHit(OperativeEventErrorData message, boolean cacheHit) {
        message.bitField0_ |= 4;
        message.cacheHit_ = cacheHit;
    }

    public static void setCachedAssetSizeBytes(OperativeEventErrorData message, long cachedAssetSizeBytes) {
        message.bitField0_ |= 8;
        message.cachedAssetSizeBytes_ = cachedAssetSizeBytes;
    }

    public static void setCachingTimeMs(OperativeEventErrorData message, long cachingTimeMs) {
        message.bitField0_ |= 0x10;
        message.cachingTimeMs_ = cachingTimeMs;
    }

    public static void setMandatoryFilesRequested(OperativeEventErrorData message, int mandatoryFilesRequested) {
        message.bitField0_ |= 0x20;
        message.mandatoryFilesRequested_ = mandatoryFilesRequested;
    }

    public static void setMandatoryFilesCached(OperativeEventErrorData message, int mandatoryFilesCached) {
        message.bitField0_ |= 0x40;
        message.mandatoryFilesCached_ = mandatoryFilesCached;
    }

    public static void setErrorType(OperativeEventErrorData message, OperativeEventErrorType errorType) {
        message.errorType_ = errorType.getNumber();
    }

    public static void setMessage(OperativeEventErrorData message, String text) {
        message.message_ = text;
    }

    public static void setErrorToken(OperativeEventErrorData message, ByteString errorToken) {
        errorToken.getClass();
        message.bitField0_ |= 1;
        message.errorToken_ = errorToken;
    }

    public static void setLoadTimeMs(OperativeEventErrorData message, long loadTimeMs) {
        message.bitField0_ |= 2;
        message.loadTimeMs_ = loadTimeMs;
    }

    public static OperativeEventErrorDataBuilder newBuilder() {
        return (OperativeEventErrorDataBuilder) DEFAULT_INSTANCE.n();
    }

    @Override
    public final Object o(int methodToInvoke) {
        switch (methodToInvoke) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\t\u0000\u0001\u0001\t\t\u0000\u0000\u0000\u0001\f\u0002\u0208\u0003\u100a\u0000\u0004\u1002\u0001\u0005\u1007\u0002\u0006\u1002\u0003\u0007\u1002\u0004\b\u1004\u0005\t\u1004\u0006", new Object[]{"bitField0_", "errorType_", "message_", "errorToken_", "loadTimeMs_", "cacheHit_", "cachedAssetSizeBytes_", "cachingTimeMs_", "mandatoryFilesRequested_", "mandatoryFilesCached_"});
            case 3:
                return new OperativeEventErrorData();
            case 4:
                return new OperativeEventErrorDataBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<OperativeEventErrorData> p = PARSER;
                if (p == null) {
                    synchronized(OperativeEventErrorData.class) {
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
