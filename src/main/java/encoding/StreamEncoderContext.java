package encoding;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.ProtoEnum;
import com.google.firebase.encoders.proto.Protobuf;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Map;

/**
 * Writes the fields that an object encoder adds as protocol-buffer fields to a stream: each field's number is the
 * {@link Protobuf} tag of its descriptor (a field without one is refused); objects are encoded by the encoder
 * registered for their class (else the fallback one) as nested messages, and values by the value encoder registered
 * for their class.
 */
public final class StreamEncoderContext implements ObjectEncoderContext {
    private static final int VARINT = 0;
    private static final int FIXED64 = 1;
    private static final int LENGTH_DELIMITED = 2;
    private static final int FIXED32 = 5;
    private static final FieldDescriptor MAP_KEY =
            FieldDescriptor.builder("key").withProperty(AtProtobuf.builder().tag(1).build()).build();
    private static final FieldDescriptor MAP_VALUE =
            FieldDescriptor.builder("value").withProperty(AtProtobuf.builder().tag(2).build()).build();

    private final OutputStream output;
    private final Map<Class, ObjectEncoder> objectEncoders;
    private final Map<Class, ValueEncoder> valueEncoders;
    private final ObjectEncoder fallbackEncoder;

    public StreamEncoderContext(OutputStream output, Map objectEncoders, Map valueEncoders, ObjectEncoder fallbackEncoder) {
        this.output = output;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    private static Protobuf tagOf(FieldDescriptor field) {
        Protobuf protobuf = field.getProperty(Protobuf.class);
        if (protobuf == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        return protobuf;
    }

    private void writeVarint(long value) throws IOException {
        while ((value & ~0x7FL) != 0) {
            output.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        output.write((int) value);
    }

    private void writeKey(int tag, int wireType) throws IOException {
        writeVarint(((long) tag << 3) | wireType);
    }

    private void writeFixed(long value, int bytes) throws IOException {
        for (int i = 0; i < bytes; i++) {
            output.write((int) (value >>> (8 * i)) & 0xFF);
        }
    }

    private void writeBytes(int tag, byte[] bytes) throws IOException {
        writeKey(tag, LENGTH_DELIMITED);
        writeVarint(bytes.length);
        output.write(bytes);
    }

    @Override
    public ObjectEncoderContext add(String name, Object value) throws IOException {
        return add(FieldDescriptor.of(name), value);
    }

    @Override
    public ObjectEncoderContext add(String name, double value) throws IOException {
        return add(FieldDescriptor.of(name), value);
    }

    @Override
    public ObjectEncoderContext add(String name, int value) throws IOException {
        return add(FieldDescriptor.of(name), value);
    }

    @Override
    public ObjectEncoderContext add(String name, long value) throws IOException {
        return add(FieldDescriptor.of(name), value);
    }

    @Override
    public ObjectEncoderContext add(String name, boolean value) throws IOException {
        return add(FieldDescriptor.of(name), value);
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException {
        if (value == null) {
            return this;
        }
        if (value instanceof CharSequence) {
            CharSequence text = (CharSequence) value;
            if (text.length() != 0) {
                writeBytes(tagOf(field).tag(), text.toString().getBytes(StandardCharsets.UTF_8));
            }
            return this;
        }
        if (value instanceof Collection) {
            for (Object element : (Collection) value) {
                add(field, element);
            }
            return this;
        }
        if (value instanceof Map) {
            for (Object entry : ((Map) value).entrySet()) {
                Map.Entry mapEntry = (Map.Entry) entry;
                ByteArrayOutputStream entryBytes = new ByteArrayOutputStream();
                StreamEncoderContext entryContext =
                        new StreamEncoderContext(entryBytes, objectEncoders, valueEncoders, fallbackEncoder);
                entryContext.add(MAP_KEY, mapEntry.getKey());
                entryContext.add(MAP_VALUE, mapEntry.getValue());
                writeBytes(tagOf(field).tag(), entryBytes.toByteArray());
            }
            return this;
        }
        if (value instanceof Double) {
            return add(field, ((Double) value).doubleValue());
        }
        if (value instanceof Float) {
            return add(field, ((Float) value).floatValue());
        }
        if (value instanceof Number) {
            return add(field, ((Number) value).longValue());
        }
        if (value instanceof Boolean) {
            return add(field, ((Boolean) value).booleanValue());
        }
        if (value instanceof byte[]) {
            byte[] bytes = (byte[]) value;
            if (bytes.length != 0) {
                writeBytes(tagOf(field).tag(), bytes);
            }
            return this;
        }
        if (value instanceof ProtoEnum) {
            return add(field, ((ProtoEnum) value).getNumber());
        }
        ValueEncoder valueEncoder = valueEncoders.get(value.getClass());
        if (valueEncoder != null) {
            valueEncoder.encode(value, new FieldValueContext(tagOf(field).tag()));
            return this;
        }
        if (value instanceof Enum) {
            return add(field, ((Enum) value).ordinal());
        }
        ObjectEncoder objectEncoder = objectEncoders.get(value.getClass());
        if (objectEncoder == null) {
            objectEncoder = fallbackEncoder;
        }
        ByteArrayOutputStream nested = new ByteArrayOutputStream();
        objectEncoder.encode(value, new StreamEncoderContext(nested, objectEncoders, valueEncoders, fallbackEncoder));
        writeBytes(tagOf(field).tag(), nested.toByteArray());
        return this;
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, float value) throws IOException {
        if (value != 0) {
            writeKey(tagOf(field).tag(), FIXED32);
            writeFixed(Float.floatToRawIntBits(value), 4);
        }
        return this;
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, double value) throws IOException {
        if (value != 0) {
            writeKey(tagOf(field).tag(), FIXED64);
            writeFixed(Double.doubleToRawLongBits(value), 8);
        }
        return this;
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, int value) throws IOException {
        if (value != 0 && tagOf(field).intEncoding() == Protobuf.IntEncoding.FIXED) {
            writeKey(tagOf(field).tag(), FIXED32);
            writeFixed(value, 4);
            return this;
        }
        return add(field, (long) value);
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, long value) throws IOException {
        if (value == 0) {
            return this;
        }
        Protobuf protobuf = tagOf(field);
        switch (protobuf.intEncoding()) {
            case SIGNED:
                writeKey(protobuf.tag(), VARINT);
                writeVarint((value << 1) ^ (value >> 63));
                break;
            case FIXED:
                writeKey(protobuf.tag(), FIXED64);
                writeFixed(value, 8);
                break;
            default:
                writeKey(protobuf.tag(), VARINT);
                writeVarint(value);
                break;
        }
        return this;
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, boolean value) throws IOException {
        return add(field, value ? 1L : 0L);
    }

    /** Adds the fields of value, encoded by its class's encoder, to this message. */
    @Override
    public ObjectEncoderContext inline(Object value) throws IOException {
        if (value == null) {
            return this;
        }
        ObjectEncoder objectEncoder = objectEncoders.get(value.getClass());
        if (objectEncoder == null) {
            throw new EncodingException("No encoder for " + value.getClass());
        }
        objectEncoder.encode(value, this);
        return this;
    }

    @Override
    public ObjectEncoderContext nested(String name) throws IOException {
        return nested(FieldDescriptor.of(name));
    }

    @Override
    public ObjectEncoderContext nested(FieldDescriptor field) throws IOException {
        throw new EncodingException("nested() is not implemented for protobuf encoding.");
    }

    /** The one field that a value encoder writes. */
    private final class FieldValueContext implements ValueEncoderContext {
        private final int tag;

        FieldValueContext(int tag) {
            this.tag = tag;
        }

        @Override
        public ValueEncoderContext add(String value) throws IOException {
            if (value != null && !value.isEmpty()) {
                writeBytes(tag, value.getBytes(StandardCharsets.UTF_8));
            }
            return this;
        }

        @Override
        public ValueEncoderContext add(float value) throws IOException {
            writeKey(tag, FIXED32);
            writeFixed(Float.floatToRawIntBits(value), 4);
            return this;
        }

        @Override
        public ValueEncoderContext add(double value) throws IOException {
            writeKey(tag, FIXED64);
            writeFixed(Double.doubleToRawLongBits(value), 8);
            return this;
        }

        @Override
        public ValueEncoderContext add(int value) throws IOException {
            return add((long) value);
        }

        @Override
        public ValueEncoderContext add(long value) throws IOException {
            writeKey(tag, VARINT);
            writeVarint(value);
            return this;
        }

        @Override
        public ValueEncoderContext add(boolean value) throws IOException {
            return add(value ? 1L : 0L);
        }

        @Override
        public ValueEncoderContext add(byte[] value) throws IOException {
            writeBytes(tag, value);
            return this;
        }
    }
}
