package proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The ads SDK's stored message of one byte string (field 1, {@code data}), as its DataStore serializer reads and
 * writes it.
 */
public final class ByteStringHolder {
    /**
     * Empty data, the same as a message whose field 1 is absent.
     */
    private static final ByteStringHolder DEFAULT_INSTANCE = new ByteStringHolder(ByteString.EMPTY);

    private final ByteString data;

    private ByteStringHolder(ByteString data) {
        this.data = data;
    }

    public static ByteStringHolder getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ByteStringHolder of(ByteString data) {
        return new ByteStringHolder(data);
    }

    public ByteString getData() {
        return data;
    }

    public static ByteStringHolder parseFrom(InputStream input) throws InvalidProtocolBufferException {
        CodedInputStream in = CodedInputStream.newInstance(input);
        ByteString data = ByteString.EMPTY;
        try {
            int tag;
            while ((tag = in.readTag()) != 0) {
                // Tag 10 is field 1 with wire type 2 (length-delimited): 1 << 3 | 2. When field 1
                // is repeated, the last value wins.
                if (tag == 10) {
                    data = in.readBytes();
                } else if (!in.skipField(tag)) {
                    break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Caught first because it is an IOException too, so it is not wrapped a second time
            // below.
            throw e;
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e);
        }
        return new ByteStringHolder(data);
    }

    public void writeTo(OutputStream output) throws IOException {
        CodedOutputStream out = CodedOutputStream.newInstance(output);
        // Empty data writes nothing, so it reads back as the default.
        if (!data.isEmpty()) {
            out.writeBytes(1, data);
        }
        // CodedOutputStream buffers, so without this flush nothing may reach output.
        out.flush();
    }
}
