package app.gateway;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;

import gatewayprotocol.v1.AdRevenueEventRequestOuterClass$AdRevenueDataOrBuilder;

public final class AdRevenueDataView extends GeneratedMessageLite$Builder implements AdRevenueEventRequestOuterClass$AdRevenueDataOrBuilder {
    public AdRevenueDataView(GeneratedMessageLite message) {
        super(message);
    }
}
