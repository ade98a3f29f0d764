package app.gateway;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;

import gatewayprotocol.v1.DeveloperConsentOuterClass$DeveloperConsentOptionOrBuilder;

public final class DeveloperConsentOptionView extends GeneratedMessageLite$Builder implements DeveloperConsentOuterClass$DeveloperConsentOptionOrBuilder {
    public DeveloperConsentOptionView(GeneratedMessageLite message) {
        super(message);
    }
}
