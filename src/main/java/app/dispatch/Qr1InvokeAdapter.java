/*
 * Captures a qr1 target and three companion objects. On each invoke it passes all four plus the
 * argument to a qr1 static chosen by kind.
 */
package app.dispatch;

import kotlin.jvm.functions.Function1;

import yads.lr1;
import yads.qr1;
import yads.uv;
import yads.wg1;

/**
 * Adapter: forwards invoke to a static call on the target, chosen by kind.
 */
public final class Qr1InvokeAdapter implements Function1 {
    public final int kind;
    public final qr1 target;
    public final wg1 second;
    public final uv third;
    public final lr1 fourth;

    public Qr1InvokeAdapter(qr1 target, wg1 second, uv third, lr1 fourth, int kind) {
        this.kind = kind;
        this.target = target;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public Object invoke(Object value) {
        // Only kind 1 casts value to String, choosing that overload. Kind 0 passes it untyped to
        // qr1.a, and any other kind to qr1.b.
        switch (kind) {
            case 0: return qr1.a(target, second, third, fourth, value);
            case 1: return qr1.a(target, second, third, fourth, (String) value);
            default: return qr1.b(target, second, third, fourth, value);
        }
    }
}
