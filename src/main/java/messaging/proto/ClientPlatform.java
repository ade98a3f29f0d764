/*
 * Client platform values, each carrying the fixed protobuf enum number that getNumber returns for
 * encoding, from UNKNOWN_OS as 0 to WEB as 3.
 */
package messaging.proto;

import com.google.firebase.encoders.proto.ProtoEnum;

public enum ClientPlatform implements ProtoEnum {
    UNKNOWN_OS(0),
    ANDROID(1),
    IOS(2),
    WEB(3);

    public final int code;

    ClientPlatform(int code) {
        this.code = code;
    }

    @Override // com.google.firebase.encoders.proto.ProtoEnum
    public final int getNumber() {
        return this.code;
    }
}
