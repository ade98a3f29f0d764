/*
 * Message event kinds with fixed protobuf numbers returned by getNumber: UNKNOWN_EVENT is 0,
 * MESSAGE_DELIVERED 1, MESSAGE_OPEN 2.
 */
package messaging.proto;

import com.google.firebase.encoders.proto.ProtoEnum;

public enum MessageEvent implements ProtoEnum {
    UNKNOWN_EVENT(0),
    MESSAGE_DELIVERED(1),
    MESSAGE_OPEN(2);

    public final int code;

    MessageEvent(int code) {
        this.code = code;
    }

    @Override // com.google.firebase.encoders.proto.ProtoEnum
    public final int getNumber() {
        return this.code;
    }
}
