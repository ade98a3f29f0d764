package app.dispatch;

import kotlin.jvm.functions.Function0;

import yads.s86;

/**
 * Adapter: forwards invoke to a static call on the target, chosen by kind.
 */
public final class S86Adapter implements Function0 {
    public final int kind;
    public final s86 target;

    public S86Adapter(s86 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        // Kind 0 calls c and kind 1 calls b. Every other kind calls a, so the kind order is
        // reversed from the letters.
        switch (kind) {
            case 0: return s86.c(target);
            case 1: return s86.b(target);
            default: return s86.a(target);
        }
    }
}
