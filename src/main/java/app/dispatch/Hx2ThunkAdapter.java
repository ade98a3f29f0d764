package app.dispatch;

import kotlin.jvm.functions.Function0;

import yads.hx2;

/**
 * Adapter: forwards invoke to a static call on the target, chosen by kind.
 */
public final class Hx2ThunkAdapter implements Function0 {
    public final int kind;
    public final hx2 target;

    public Hx2ThunkAdapter(hx2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        // Kind 0 calls hx2.a and any other kind calls hx2.b, so an unknown kind behaves like kind
        // 1.
        switch (kind) {
            case 0: return hx2.a(target);
            default: return hx2.b(target);
        }
    }
}
