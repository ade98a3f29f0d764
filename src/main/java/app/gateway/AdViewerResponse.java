package app.gateway;

import com.google.protobuf.ByteString;
import com.google.protobuf.Parser;

import gatewayprotocol.v1.AdViewerResponseOuterClass$AdViewerResponseOrBuilder;
import app.dispatch.ErrorReporter;

public final class AdViewerResponse extends com.google.protobuf.j0_2 implements AdViewerResponseOuterClass$AdViewerResponseOrBuilder {
    private static final AdViewerResponse DEFAULT_INSTANCE;
    public static final int ERROR_FIELD_NUMBER = 3;
    private static volatile Parser<AdViewerResponse> PARSER = null;
    public static final int PAYLOAD_FIELD_NUMBER = 1;
    public static final int PAYLOAD_VERSION_FIELD_NUMBER = 2;
    private int bitField0_;
    private ErrorResponse error_;
    private ByteString payload_ = ByteString.EMPTY;
    private int payloadVersion_;

    static {
        AdViewerResponse adViewerResponse = new AdViewerResponse();
        DEFAULT_INSTANCE = adViewerResponse;
        com.google.protobuf.j0_2.A(AdViewerResponse.class, adViewerResponse);
    }

    public static AdViewerResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final ByteString getPayload() {
        return this.payload_;
    }

    public final int getPayloadVersion() {
        return this.payloadVersion_;
    }

    public final boolean hasPayload() {
        if ((this.bitField0_ & 1) != 0) {
            return true;
        }
        return false;
    }

    // Answers the protobuf runtime's requests, selected by operation index.
    @Override // com.google.protobuf.j0_2
    public final Object o(int i) {
        switch (i) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u100a\u0000\u0002\u0004\u0003\u1009\u0001", new Object[]{"bitField0_", "payload_", "payloadVersion_", "error_"});
            case 3:
                return new AdViewerResponse();
            case 4:
                return new AdViewerResponseBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<AdViewerResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (AdViewerResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                ErrorReporter.fail();
                return null;
        }
    }
}
