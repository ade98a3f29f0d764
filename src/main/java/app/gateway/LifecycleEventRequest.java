package app.gateway;

import com.google.protobuf.ByteString;
import com.google.protobuf.Parser;

import gatewayprotocol.v1.LifecycleEventRequestOuterClass$LifecycleEventRequestOrBuilder;

/**
 * Gateway protocol message LifecycleEventRequest (schema: src/main/proto/gateway.proto): the app
 * went to the foreground or the background, as app.ads.support.LifecycleEventSender sends it.
 */
public final class LifecycleEventRequest extends com.google.protobuf.j0_2 implements LifecycleEventRequestOuterClass$LifecycleEventRequestOrBuilder {
    public static final int EVENT_ID_FIELD_NUMBER = 1;
    public static final int TYPE_FIELD_NUMBER = 2;
    public static final int DYNAMIC_DEVICE_INFO_FIELD_NUMBER = 3;
    private static final LifecycleEventRequest DEFAULT_INSTANCE;
    private static volatile Parser<LifecycleEventRequest> PARSER;
    private int bitField0_;
    private ByteString eventId_ = ByteString.EMPTY;
    private int type_;
    private DynamicDeviceInfo dynamicDeviceInfo_;

    static {
        LifecycleEventRequest defaultInstance = new LifecycleEventRequest();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(LifecycleEventRequest.class, defaultInstance);
    }

    public final ByteString getEventId() {
        return eventId_;
    }

    public static void setEventId(LifecycleEventRequest message, ByteString value) {
        value.getClass();
        message.eventId_ = value;
    }

    public final int getTypeValue() {
        return type_;
    }

    public static void setType(LifecycleEventRequest message, LifecycleEventType value) {
        message.type_ = value.getNumber();
    }

    public final boolean hasDynamicDeviceInfo() {
        return (bitField0_ & 1) != 0;
    }

    public final DynamicDeviceInfo getDynamicDeviceInfo() {
        return dynamicDeviceInfo_ == null ? DynamicDeviceInfo.getDefaultInstance() : dynamicDeviceInfo_;
    }

    public static void setDynamicDeviceInfo(LifecycleEventRequest message, DynamicDeviceInfo value) {
        value.getClass();
        message.dynamicDeviceInfo_ = value;
        message.bitField0_ |= 1;
    }

    public static LifecycleEventRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LifecycleEventRequestBuilder newBuilder() {
        return (LifecycleEventRequestBuilder) DEFAULT_INSTANCE.n();
    }

    // Answers the protobuf runtime's requests, picked by the ordinal of its MethodToInvoke.
    @Override
    public final Object o(int method) {
        switch (method) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\n\u0002\f\u0003\u1009\u0000", new Object[]{"bitField0_", "eventId_", "type_", "dynamicDeviceInfo_"});
            case 3:
                return new LifecycleEventRequest();
            case 4:
                return new LifecycleEventRequestBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<LifecycleEventRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (LifecycleEventRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
