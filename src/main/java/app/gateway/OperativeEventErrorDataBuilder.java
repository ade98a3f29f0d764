/*
 * Fluent builder for OperativeEventErrorData, created by that class's o(4) and newBuilder(). Every
 * setter calls i(), then passes the message in d and the value to the static setter of the same
 * name on OperativeEventErrorData, and returns this. The static setters from setErrorToken onward
 * also record the field's presence in bitField0_. A zero or false value passed to them therefore
 * still marks the field as set.
 */
package app.gateway;

import gatewayprotocol.v1.OperativeEventRequestOuterClass$OperativeEventErrorDataOrBuilder;

public final class OperativeEventErrorDataBuilder extends com.google.protobuf.h0 implements OperativeEventRequestOuterClass$OperativeEventErrorDataOrBuilder {

    public OperativeEventErrorDataBuilder(com.google.protobuf.j0_2 instance) {
        super(instance);
    }

    /**
     * Stores only the enum's getNumber() value and sets no presence bit.
     */
    public final OperativeEventErrorDataBuilder setErrorType(OperativeEventErrorType value) {
        i();
        OperativeEventErrorData.setErrorType((OperativeEventErrorData) d, value);
        return this;
    }

    /**
     * Sets no presence bit; the text is stored as given.
     */
    public final OperativeEventErrorDataBuilder setMessage(String value) {
        i();
        OperativeEventErrorData.setMessage((OperativeEventErrorData) d, value);
        return this;
    }

    /**
     * A null token throws NullPointerException at the getClass() check, before bit 1 is set or the
     * field changes.
     */
    public final OperativeEventErrorDataBuilder setErrorToken(com.google.protobuf.ByteString value) {
        i();
        OperativeEventErrorData.setErrorToken((OperativeEventErrorData) d, value);
        return this;
    }

    public final OperativeEventErrorDataBuilder setLoadTimeMs(long value) {
        i();
        OperativeEventErrorData.setLoadTimeMs((OperativeEventErrorData) d, value);
        return this;
    }

    /**
     * Presence bits run 1, 2, 4, 8, 0x10, 0x20, 0x40 from errorToken through mandatoryFilesCached.
     * For example, setting only errorToken and cacheHit leaves bitField0_ at 1 | 4 = 5.
     */
    public final OperativeEventErrorDataBuilder setCacheHit(boolean value) {
        i();
        OperativeEventErrorData.setCacheHit((OperativeEventErrorData) d, value);
        return this;
    }

    public final OperativeEventErrorDataBuilder setCachedAssetSizeBytes(long value) {
        i();
        OperativeEventErrorData.setCachedAssetSizeBytes((OperativeEventErrorData) d, value);
        return this;
    }

    public final OperativeEventErrorDataBuilder setCachingTimeMs(long value) {
        i();
        OperativeEventErrorData.setCachingTimeMs((OperativeEventErrorData) d, value);
        return this;
    }

    public final OperativeEventErrorDataBuilder setMandatoryFilesRequested(int value) {
        i();
        OperativeEventErrorData.setMandatoryFilesRequested((OperativeEventErrorData) d, value);
        return this;
    }

    public final OperativeEventErrorDataBuilder setMandatoryFilesCached(int value) {
        i();
        OperativeEventErrorData.setMandatoryFilesCached((OperativeEventErrorData) d, value);
        return this;
    }
}
