package encoding;

import static org.junit.Assert.assertArrayEquals;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

import java.io.ByteArrayOutputStream;
import java.util.Collections;
import java.util.HashMap;

import org.junit.Test;

/** Fields are written as the protocol-buffer wire format reads them back. */
public class StreamEncoderContextTest {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final ObjectEncoder<Object> noEncoder = (value, context) -> {
        throw new EncodingException("No encoder for " + value.getClass());
    };
    private final StreamEncoderContext context = new StreamEncoderContext(out, new HashMap<>(), new HashMap<>(), noEncoder);

    @Test
    public void mapEntryIsWrittenAsAKeyValueMessage() throws Exception {
        FieldDescriptor labels = FieldDescriptor.builder("labels").withProperty(AtProtobuf.builder().tag(1).build()).build();
        context.add(labels, Collections.singletonMap("a", "b"));
        // Field 1 holds the message {1: "a", 2: "b"}.
        assertArrayEquals(new byte[]{0x0A, 6, 0x0A, 1, 'a', 0x12, 1, 'b'}, out.toByteArray());
    }

    @Test
    public void fixedIntIsWrittenAsFixed32() throws Exception {
        FieldDescriptor crc = FieldDescriptor.builder("crc")
                .withProperty(AtProtobuf.builder().tag(2).intEncoding(Protobuf.IntEncoding.FIXED).build()).build();
        context.add(crc, 5);
        // Field 2, wire type 5, four little-endian bytes.
        assertArrayEquals(new byte[]{0x15, 5, 0, 0, 0}, out.toByteArray());
    }
}
