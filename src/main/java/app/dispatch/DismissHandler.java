/*
 * Routes a dialog dismiss event to one of three static handlers, passing the stored target and the
 * dismissed dialog; kind decides both the handler and how target is cast.
 */
package app.dispatch;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

import yads.jf1;
import yads.rs0;
import yads.ss0;

public final class DismissHandler implements DialogInterface.OnDismissListener {
    public final Object target;
    // Selects which handler onDismiss calls.
    public final int kind;

    public DismissHandler(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        // Kind 0 needs a jf1 target, kind 1 a Function0 and any other kind an ss0. A target of
        // another type is accepted by the constructor and throws ClassCastException only when the
        // dialog is dismissed.
        switch (this.kind) {
            case 0:
                jf1.a((jf1) this.target, dialogInterface);
                return;
            case 1:
                rs0.a((Function0) this.target, dialogInterface);
                return;
            default:
                ss0.a((ss0) this.target, dialogInterface);
                return;
        }
    }
}
