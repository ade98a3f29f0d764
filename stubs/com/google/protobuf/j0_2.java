// Stands in for protobuf-lite's message base class under the renamed name that the ads SDK's code uses
// (com.google.protobuf.j0_2); every call hands on to protobuf-javalite's GeneratedMessageLite.
package com.google.protobuf;

public abstract class j0_2<M extends j0_2<M, B>, B extends h0<M, B>> extends GeneratedMessageLite<M, B> {

    /** The message's own operations, picked by the ordinal of the runtime's MethodToInvoke. */
    public abstract Object o(int method);

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // Passes only the ordinal; arg0 and arg1 are dropped.
        return o(method.ordinal());
    }

    /** createBuilder */
    public final B n() {
        return createBuilder();
    }

    /** toBuilder */
    public final B C() {
        return toBuilder();
    }

    /** registerDefaultInstance */
    public static void A(Class cls, j0_2 defaultInstance) {
        registerDefaultInstance(cls, defaultInstance);
    }

    /** parseFrom(ByteString) */
    public static j0_2 x(j0_2 defaultInstance, ByteString bytes) {
        try {
            return (j0_2) parseFrom(defaultInstance, bytes);
        } catch (InvalidProtocolBufferException e) {
            // Rethrows the checked exception without declaring it.
            throw j0_2.<RuntimeException>rethrow(e);
        }
    }

    /** mutableCopy */
    public static Internal.ProtobufList v(Internal.ProtobufList list) {
        return mutableCopy(list);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
