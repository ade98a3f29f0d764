// Stands in for protobuf-lite's message builder base class under the renamed name that the ads SDK's code
// uses (com.google.protobuf.h0); every call hands on to protobuf-javalite's GeneratedMessageLite.Builder.
package com.google.protobuf;

public abstract class h0<M extends j0_2<M, B>, B extends h0<M, B>> extends GeneratedMessageLite.Builder<M, B> {

    /** The message being built (the runtime's instance). */
    public M d;

    @SuppressWarnings("unchecked")
    protected h0(GeneratedMessageLite defaultInstance) {
        super((M) defaultInstance);
        d = instance;
    }

    /** copyOnWrite */
    public final void i() {
        copyOnWrite();
    }

    /** build */
    public final M g() {
        return build();
    }

    @Override
    protected void copyOnWriteInternal() {
        super.copyOnWriteInternal();
        d = instance;
    }

    @Override
    public B clone() {
        B copy = super.clone();
        copy.d = copy.instance;
        return copy;
    }
}
