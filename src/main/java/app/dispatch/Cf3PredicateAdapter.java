package app.dispatch;

import kotlin.jvm.functions.Function1;

import yads.cf3;
import yads.kf3;

/**
 * Adapter: forwards invoke to a static call on the target, chosen by kind.
 */
public final class Cf3PredicateAdapter implements Function1 {
    public final int kind;
    public final cf3 target;

    public Cf3PredicateAdapter(int kind, cf3 target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object value) {
        // The cases are crossed: kind 0 calls kf3.b and any other kind calls kf3.a. A value that
        // is not a cf3 throws ClassCastException.
        switch (kind) {
            case 0: return kf3.b(target, (cf3) value);
            default: return kf3.a(target, (cf3) value);
        }
    }
}
