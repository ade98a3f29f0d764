/*
 * Holds a View with its p21 and w52 companions. On each invoke it passes all three plus the
 * untyped argument to one of four v21 statics chosen by kind.
 */
package app.dispatch;

import android.view.View;

import kotlin.jvm.functions.Function1;

import yads.p21;
import yads.v21;
import yads.w52;

/**
 * Adapter: forwards invoke to a static call on the view, chosen by kind.
 */
public final class ViewInvokeAdapter implements Function1 {
    public final int kind;
    public final View view;
    public final p21 first;
    public final w52 second;

    public ViewInvokeAdapter(View view, p21 first, w52 second, int kind) {
        this.kind = kind;
        this.view = view;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object value) {
        // Kind order differs from method order: 0 calls b, 1 calls a, 2 calls d, and any other
        // kind calls c.
        switch (kind) {
            case 0: return v21.b(view, first, second, value);
            case 1: return v21.a(view, first, second, value);
            case 2: return v21.d(view, first, second, value);
            default: return v21.c(view, first, second, value);
        }
    }
}
