/*
 * Wraps a GeneratedMessageLite message for a superclass typed by
 * InitializationCompletedEventRequest and by this view class, and declares the matching OrBuilder
 * interface.
 */
package app.gateway;

import gatewayprotocol.v1.InitializationCompletedEventRequestOuterClass$InitializationCompletedEventRequestOrBuilder;

public final class InitializationCompletedEventRequestView extends com.google.protobuf.h0<InitializationCompletedEventRequest, InitializationCompletedEventRequestView> implements InitializationCompletedEventRequestOuterClass$InitializationCompletedEventRequestOrBuilder {
    /**
     * The message goes unchanged to the superclass constructor; nothing else happens here.
     */
    public InitializationCompletedEventRequestView(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
