package app.gateway;

import com.google.protobuf.Parser;

import gatewayprotocol.v1.InitializationResponseOuterClass$RequestUrlOverrideOrBuilder;
import app.dispatch.ErrorReporter;

public final class RequestUrlOverride extends com.google.protobuf.j0_2 implements InitializationResponseOuterClass$RequestUrlOverrideOrBuilder {
    private static final RequestUrlOverride DEFAULT_INSTANCE;
    public static final int REQUEST_TYPE_FIELD_NUMBER = 1;
    private static volatile Parser<RequestUrlOverride> PARSER = null;
    public static final int URL_FIELD_NUMBER = 2;
    private int requestType_;
    private String url_ = "";

    static {
        RequestUrlOverride requestUrlOverride = new RequestUrlOverride();
        DEFAULT_INSTANCE = requestUrlOverride;
        com.google.protobuf.j0_2.A(RequestUrlOverride.class, requestUrlOverride);
    }

    public final RequestType getRequestType() {
        RequestType requestType;
        switch (this.requestType_) {
            case 0:
                requestType = RequestType.REQUEST_TYPE_UNSPECIFIED;
                break;
            case 1:
                requestType = RequestType.REQUEST_TYPE_INITIALIZATION_COMPLETED;
                break;
            case 2:
                requestType = RequestType.REQUEST_TYPE_AD;
                break;
            case 3:
                requestType = RequestType.REQUEST_TYPE_OPERATIVE_EVENT;
                break;
            case 4:
                requestType = RequestType.REQUEST_TYPE_DIAGNOSTIC_EVENT;
                break;
            case 5:
                requestType = RequestType.REQUEST_TYPE_AD_PLAYER_CONFIG;
                break;
            case 6:
                requestType = RequestType.REQUEST_TYPE_GET_TOKEN_EVENT;
                break;
            case 7:
                requestType = RequestType.REQUEST_TYPE_PRIVACY_UPDATE;
                break;
            case 8:
                requestType = RequestType.REQUEST_TYPE_AD_DATA_REFRESH;
                break;
            case 9:
                requestType = RequestType.REQUEST_TYPE_TRANSACTION_EVENT;
                break;
            case 10:
                requestType = RequestType.REQUEST_TYPE_AD_REVENUE_EVENT;
                break;
            case 11:
                requestType = RequestType.REQUEST_TYPE_MONITORING_EVENT;
                break;
            case 12:
                requestType = RequestType.REQUEST_TYPE_LIFECYCLE_EVENT;
                break;
            case 13:
                requestType = RequestType.REQUEST_TYPE_REWARDED_OFFERS;
                break;
            case 14:
                requestType = RequestType.REQUEST_TYPE_AD_VIEWER;
                break;
            default:
                requestType = null;
                break;
        }
        if (requestType == null) {
            return RequestType.UNRECOGNIZED;
        }
        return requestType;
    }

    public final String getUrl() {
        return this.url_;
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002\u0208", new Object[]{"requestType_", "url_"});
            case 3:
                return new RequestUrlOverride();
            case 4:
                return new RequestUrlOverrideBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<RequestUrlOverride> parser = PARSER;
                if (parser == null) {
                    synchronized (RequestUrlOverride.class) {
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
