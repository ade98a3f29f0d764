package proto;

import com.google.protobuf.ByteString;

/** Builder of the data stores' message ByteStringMessage. */
public final class ByteStringMessageBuilder extends com.google.protobuf.h0 {
    public ByteStringMessageBuilder(com.google.protobuf.j0_2 defaultInstance) {
        super(defaultInstance);
    }

    public final ByteStringMessageBuilder setData(ByteString value) {
        i();
        // value must not be null: setData calls getClass on it, so null throws
        // NullPointerException.
        ByteStringMessage.setData((ByteStringMessage) d, value);
        return this;
    }
}
