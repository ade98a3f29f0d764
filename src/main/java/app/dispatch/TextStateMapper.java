/*
 * Captures a TextView, two TextState values and a Binder2, then maps each incoming value by
 * passing all five to one of three TextStateUtil functions chosen by kind.
 */
package app.dispatch;

import android.widget.TextView;

import kotlin.jvm.functions.Function1;

import yads.TextStateUtil;
import yads.TextState;
import yads.Binder2;

public final class TextStateMapper implements Function1 {
    public final TextState first;
    public final Binder2 formatter;
    public final int kind;
    public final TextState second;
    public final TextView view;

    /**
     * The states keep their order: state becomes first and state2 second, and every branch passes
     * them in that order.
     */
    public TextStateMapper(TextView view, TextState state, TextState state2, Binder2 formatter, int kind) {
        this.kind = kind;
        this.view = view;
        this.first = state;
        this.second = state2;
        this.formatter = formatter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is passed through uncast, leaving type checks to TextStateUtil; kinds other
        // than 0 and 1 use c.
        switch (this.kind) {
            case 0:
                return TextStateUtil.a(this.view, this.first, this.second, this.formatter, obj);
            case 1:
                return TextStateUtil.b(this.view, this.first, this.second, this.formatter, obj);
            default:
                return TextStateUtil.c(this.view, this.first, this.second, this.formatter, obj);
        }
    }
}
