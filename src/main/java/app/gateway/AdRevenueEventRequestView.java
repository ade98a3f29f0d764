package app.gateway;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;

import gatewayprotocol.v1.AdRevenueEventRequestOuterClass$AdRevenueEventRequestOrBuilder;

public final class AdRevenueEventRequestView extends GeneratedMessageLite$Builder implements AdRevenueEventRequestOuterClass$AdRevenueEventRequestOrBuilder {
    public AdRevenueEventRequestView(GeneratedMessageLite message) {
        super(message);
    }
}
