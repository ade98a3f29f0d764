/*
 * Supplies a value lazily: invoke() calls one of the Serializer entry points with the stored
 * context and serializer, picked by an immutable kind code.
 */
package app.dispatch;

import android.content.Context;

import kotlin.jvm.functions.Function0;

import yads.Serializer;

public final class ContextSupplier implements Function0 {
    public final Context context;
    public final int kind;
    public final Serializer source;

    /**
     * Fixes kind to 2, which always reaches the default branch of invoke().
     */
    public ContextSupplier(Context context, Serializer serializer) {
        this.kind = 2;
        this.context = context;
        this.source = serializer;
    }

    public ContextSupplier(Serializer serializer, Context context, int i) {
        this.kind = i;
        this.source = serializer;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Serializer.a(this.source, this.context);
            case 1:
                return Serializer.b(this.source, this.context);
            // Unlike case 0, this overload takes the context first and the serializer second.
            default:
                return Serializer.a(this.context, this.source);
        }
    }
}
