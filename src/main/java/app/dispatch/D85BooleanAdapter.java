package app.dispatch;

import kotlin.jvm.functions.Function1;

import yads.d85;

/**
 * Adapter: forwards invoke to a static call on the target, chosen by kind.
 */
public final class D85BooleanAdapter implements Function1 {
    public final int kind;
    public final d85 target;

    public D85BooleanAdapter(d85 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object value) {
        // Kind 0 calls d85.a; every other kind calls d85.b. The cast throws ClassCastException if
        // the value is not a Boolean.
        switch (kind) {
            case 0: return d85.a(target, (Boolean) value);
            default: return d85.b(target, (Boolean) value);
        }
    }
}
