package config;

import com.google.protobuf.ByteString;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.util.Map;

/**
 * The message of the ads SDK's config store: one map of byte strings by key, entries (schema:
 * src/main/proto/bytestring_store.proto).
 */
public final class ConfigMessage extends com.google.protobuf.j0_2 {
    public static final int ENTRIES_FIELD_NUMBER = 1;
    private static final ConfigMessage DEFAULT_INSTANCE;
    private static volatile Parser<ConfigMessage> PARSER;
    private MapFieldLite<String, ByteString> entries_ = MapFieldLite.emptyMapField();

    static {
        ConfigMessage defaultInstance = new ConfigMessage();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.j0_2.A(ConfigMessage.class, defaultInstance);
    }

    /** The default entry of the entries map, as the protobuf runtime reads it. */
    private static final class EntriesDefaultEntryHolder {
        static final MapEntryLite<String, ByteString> defaultEntry = MapEntryLite.newDefaultInstance(
                WireFormat.FieldType.STRING, "", WireFormat.FieldType.BYTES, ByteString.EMPTY);
    }

    public final Map<String, ByteString> getEntriesMap() {
        return java.util.Collections.unmodifiableMap(entries_);
    }

    /** The entries of a message that its builder is editing, made writable first. */
    public static Map<String, ByteString> internalGetMutableMap(ConfigMessage message) {
        if (!message.entries_.isMutable()) {
            message.entries_ = message.entries_.mutableCopy();
        }
        return message.entries_;
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ConfigMessage parseFrom(java.io.InputStream input) throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ConfigMessageBuilder newBuilder() {
        return (ConfigMessageBuilder) DEFAULT_INSTANCE.n();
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u00012",
                        new Object[]{"entries_", EntriesDefaultEntryHolder.defaultEntry});
            case 3:
                return new ConfigMessage();
            case 4:
                return new ConfigMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<ConfigMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (ConfigMessage.class) {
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
