/*
 * Wraps a GeneratedMessageLite message for the superclass, used here without type arguments, and
 * declares the SessionCounters OrBuilder interface.
 */
package app.gateway;

import gatewayprotocol.v1.SessionCountersOuterClass$SessionCountersOrBuilder;

public final class SessionCountersView extends com.google.protobuf.h0 implements SessionCountersOuterClass$SessionCountersOrBuilder {
    public SessionCountersView(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
