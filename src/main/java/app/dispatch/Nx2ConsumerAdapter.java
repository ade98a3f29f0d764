package app.dispatch;

import kotlin.jvm.functions.Function1;

import yads.mo2;
import yads.nx2;
import yads.r9_2;

/**
 * Adapter: forwards invoke to a static call on the target, chosen by kind.
 */
public final class Nx2ConsumerAdapter implements Function1 {
    public final int kind;
    public final nx2 target;

    public Nx2ConsumerAdapter(nx2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object value) {
        // Kind 0 expects an r9_2 and any other kind expects an mo2. A mismatched value throws
        // ClassCastException.
        switch (kind) {
            case 0: return nx2.a(target, (r9_2) value);
            default: return nx2.a(target, (mo2) value);
        }
    }
}
