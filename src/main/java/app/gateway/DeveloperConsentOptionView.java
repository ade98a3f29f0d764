/*
 * Passes a DeveloperConsentOption message to the superclass constructor and exposes it through the
 * DeveloperConsentOptionOrBuilder interface, adding no state or behaviour.
 */
package app.gateway;

import com.google.protobuf.GeneratedMessageLite;

import gatewayprotocol.v1.DeveloperConsentOuterClass$DeveloperConsentOptionOrBuilder;

public final class DeveloperConsentOptionView extends com.google.protobuf.h0<DeveloperConsentOption, DeveloperConsentOptionView> implements DeveloperConsentOuterClass$DeveloperConsentOptionOrBuilder {
    public DeveloperConsentOptionView(GeneratedMessageLite message) {
        super(message);
    }
}
