package app.gateway;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

import app.dispatch.ErrorReporter;
import gatewayprotocol.v1.GetTokenEventRequestOuterClass$GetTokenEventRequestOrBuilder;

public final class GetTokenEventRequest extends com.google.protobuf.j0_2 implements GetTokenEventRequestOuterClass$GetTokenEventRequestOrBuilder {
    public static final int BANNER_FIELD_NUMBER = 3;
    private static final GetTokenEventRequest DEFAULT_INSTANCE;
    public static final int INTERSTITIAL_FIELD_NUMBER = 2;
    private static volatile Parser<GetTokenEventRequest> PARSER = null;
    public static final int REWARDED_FIELD_NUMBER = 1;
    public static final int TOKEN_ID_FIELD_NUMBER = 4;
    private int bitField0_;
    private ByteString rewarded_ = ByteString.EMPTY;
    private ByteString interstitial_;
    private ByteString banner_;
    private ByteString tokenId_;

    static {
        GetTokenEventRequest getTokenEventRequest = new GetTokenEventRequest();
        DEFAULT_INSTANCE = getTokenEventRequest;
        GeneratedMessageLite.registerDefaultInstance(GetTokenEventRequest.class, getTokenEventRequest);
    }

    public GetTokenEventRequest() {
        ByteString byteString = ByteString.EMPTY;
        this.interstitial_ = byteString;
        this.banner_ = byteString;
        this.tokenId_ = byteString;
    }

    public static GetTokenEventRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object o(int i) {
        int d = i;
        if (d == 0) {
            return (byte) 1;
        }
        if (d == 1) {
            return null;
        }
        if (d == 2) {
            return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u100a\u0000\u0002\u100a\u0001\u0003\u100a\u0002\u0004\u100a\u0003", new Object[]{"bitField0_", "rewarded_", "interstitial_", "banner_", "tokenId_"});
        }
        if (d == 3) {
            return new GetTokenEventRequest();
        }
        if (d == 4) {
            return new GetTokenEventRequestBuilder(DEFAULT_INSTANCE);
        }
        if (d == 5) {
            return DEFAULT_INSTANCE;
        }
        if (d != 6) {
            ErrorReporter.reportUnhandledCase();
            return null;
        }
        Parser<GetTokenEventRequest> parser = PARSER;
        if (parser == null) {
            synchronized (GetTokenEventRequest.class) {
                parser = PARSER;
                if (parser == null) {
                    parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                    PARSER = parser;
                }
            }
        }
        return parser;
    }
}
