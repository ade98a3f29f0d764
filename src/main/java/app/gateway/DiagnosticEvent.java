package app.gateway;

import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import java.util.Collections;
import java.util.Map;

import gatewayprotocol.v1.DiagnosticEventRequestOuterClass$DiagnosticEventOrBuilder;

/** Gateway protocol message DiagnosticEvent (schema: src/main/proto/gateway.proto). */
public final class DiagnosticEvent extends com.google.protobuf.j0_2<DiagnosticEvent, DiagnosticEventBuilder> implements DiagnosticEventRequestOuterClass$DiagnosticEventOrBuilder {
    public static final int EVENT_TYPE_FIELD_NUMBER = 1;
    public static final int CUSTOM_EVENT_TYPE_FIELD_NUMBER = 2;
    public static final int STRING_TAGS_FIELD_NUMBER = 3;
    private static final DiagnosticEvent DEFAULT_INSTANCE;
    private static volatile Parser<DiagnosticEvent> PARSER;
    private int eventType_;
    private String customEventType_ = "";
    private MapFieldLite<String, String> stringTags_ = MapFieldLite.emptyMapField();

    static {
        DiagnosticEvent defaultInstance = new DiagnosticEvent();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.j0_2.A(DiagnosticEvent.class, defaultInstance);
    }

    public final DiagnosticEventType getEventType() {
        DiagnosticEventType value = DiagnosticEventType.forNumber(eventType_);
        return value == null ? DiagnosticEventType.UNRECOGNIZED : value;
    }

    public static void setEventType(DiagnosticEvent message, DiagnosticEventType value) {
        message.eventType_ = value.getNumber();
    }

    public final String getCustomEventType() {
        return customEventType_;
    }

    public static void setCustomEventType(DiagnosticEvent message, String value) {
        value.getClass();
        message.customEventType_ = value;
    }

    public final Map<String, String> getStringTagsMap() {
        return Collections.unmodifiableMap(stringTags_);
    }

    public static Map<String, String> mutableStringTagsMap(DiagnosticEvent message) {
        if (!message.stringTags_.isMutable()) {
            message.stringTags_ = message.stringTags_.mutableCopy();
        }
        return message.stringTags_;
    }

    public static DiagnosticEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DiagnosticEventBuilder newBuilder() {
        return (DiagnosticEventBuilder) DEFAULT_INSTANCE.n();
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0001\u0000\u0000\u0001\f\u0002\u0208\u00032", new Object[]{"eventType_", "customEventType_", "stringTags_", StringMapEntryDefaults.defaultEntry});
            case 3:
                return new DiagnosticEvent();
            case 4:
                return new DiagnosticEventBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DiagnosticEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (DiagnosticEvent.class) {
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
