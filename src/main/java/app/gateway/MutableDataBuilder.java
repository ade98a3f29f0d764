package app.gateway;

import com.google.protobuf.ByteString;

import gatewayprotocol.v1.MutableDataOuterClass$MutableDataOrBuilder;

/**
 * Builder for MutableData. Every setter calls i() before writing to d through the matching static
 * setter of MutableData, then returns this so calls can be chained.
 */
public final class MutableDataBuilder extends com.google.protobuf.h0<MutableData, MutableDataBuilder> implements MutableDataOuterClass$MutableDataOrBuilder {
    public MutableDataBuilder(com.google.protobuf.j0_2 instance) {
        super(instance);
    }

    public final MutableDataBuilder setAllowedPii(AllowedPii value) {
        i();
        MutableData.setAllowedPii((MutableData) d, value);
        return this;
    }

    /**
     * No check is made here, so null or empty bytes pass straight on to
     * MutableData.setGatewayState; the same holds for the other ByteString setters.
     */
    public final MutableDataBuilder setGatewayState(ByteString value) {
        i();
        MutableData.setGatewayState((MutableData) d, value);
        return this;
    }

    public final MutableDataBuilder setPrivacy(ByteString value) {
        i();
        MutableData.setPrivacy((MutableData) d, value);
        return this;
    }

    public final MutableDataBuilder setCache(ByteString value) {
        i();
        MutableData.setCache((MutableData) d, value);
        return this;
    }

    public final MutableDataBuilder setPrivacyFsm(ByteString value) {
        i();
        MutableData.setPrivacyFsm((MutableData) d, value);
        return this;
    }

    public final MutableDataBuilder setGlInfo(ByteString value) {
        i();
        MutableData.setGlInfo((MutableData) d, value);
        return this;
    }

    public final MutableDataBuilder setSessionToken(ByteString value) {
        i();
        MutableData.setSessionToken((MutableData) d, value);
        return this;
    }
}
