/*
 * Binds a t12 instance into a no-argument function that returns t12.a of it for kind 0 and t12.b
 * of it for any other kind, the choice fixed at construction.
 */
package app.dispatch;

import kotlin.jvm.functions.Function0;

import yads.t12;

public final class ResourceSupplier implements Function0 {

    // Selects which accessor invoke calls.
    public final int kind;

    public ResourceSupplier(t12 owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    public final t12 owner;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return t12.a(this.owner);
            default:
                return t12.b(this.owner);
        }
    }
}
