package app.gateway;

import gatewayprotocol.v1.AdDataRefreshRequestOuterClass$AdDataRefreshRequestOrBuilder;

public final class AdDataRefreshRequestView extends com.google.protobuf.GeneratedMessageLite.Builder implements AdDataRefreshRequestOuterClass$AdDataRefreshRequestOrBuilder {
    public AdDataRefreshRequestView(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
