/*
 * Fluent builder for ClientInfo messages. Each method first calls i(), then passes the message
 * held in d, cast to ClientInfo, to the static setter or clearer of the same name on ClientInfo.
 * It then returns this, so calls can be chained, for example
 * setVersion(v).setSource(s).setTestMode(true). The builder keeps no state of its own; every value
 * lands in d.
 */
package app.gateway;

import gatewayprotocol.v1.ClientInfoOuterClass$ClientInfoOrBuilder;

public final class ClientInfoBuilder extends com.google.protobuf.h0<ClientInfo, ClientInfoBuilder> implements ClientInfoOuterClass$ClientInfoOrBuilder {

    public ClientInfoBuilder(com.google.protobuf.j0_2 instance) {
        super(instance);
    }

    public final ClientInfoBuilder setVersion(String value) {
        i();
        ClientInfo.setVersion((ClientInfo) d, value);
        return this;
    }

    public final ClientInfoBuilder setSource(String value) {
        i();
        ClientInfo.setSource((ClientInfo) d, value);
        return this;
    }

    /**
     * The test-mode flag is a plain boolean passed straight through, so false is forwarded like
     * any other value.
     */
    public final ClientInfoBuilder setTestMode(boolean value) {
        i();
        ClientInfo.setTestMode((ClientInfo) d, value);
        return this;
    }

    public final ClientInfoBuilder setToken(String value) {
        i();
        ClientInfo.setToken((ClientInfo) d, value);
        return this;
    }

    /**
     * The four clear methods follow the same i()-then-delegate pattern as the setters but take no
     * value; they reset the named field on d.
     */
    public final ClientInfoBuilder clearSession() {
        i();
        ClientInfo.clearSession((ClientInfo) d);
        return this;
    }

    public final ClientInfoBuilder clearVersions() {
        i();
        ClientInfo.clearVersions((ClientInfo) d);
        return this;
    }

    public final ClientInfoBuilder clearAppIdentifiers() {
        i();
        ClientInfo.clearAppIdentifiers((ClientInfo) d);
        return this;
    }

    public final ClientInfoBuilder clearAppAgent() {
        i();
        ClientInfo.clearAppAgent((ClientInfo) d);
        return this;
    }
}
