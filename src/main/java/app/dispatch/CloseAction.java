/*
 * Puts off one of three cleanup calls until close() runs, keeping an owner, a key and a callback
 * whose real types depend on the selector. The List constructor fixes selector 1. The other
 * constructor takes the selector from its caller, so its owner must be a ur5 for selector 0 and an
 * x52 for values other than 0 and 1.
 */
package app.dispatch;

import java.util.List;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import yads.du0;
import yads.ur5;
import yads.x52;

public final class CloseAction implements du0 {
    public final int selector;
    public final Object owner;
    public final Object key;
    public final Function callback;

    public CloseAction(List key, ur5 owner, Function1 callback) {
        this.selector = 1;
        this.key = key;
        this.owner = owner;
        this.callback = callback;
    }

    public CloseAction(Object owner, String key, Function callback, int i) {
        this.selector = i;
        this.owner = owner;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public final void close() {
        // These casts must match what the constructor stored. A mismatch is only seen when close()
        // runs, as a ClassCastException.
        switch (this.selector) {
            case 0:
                ur5.a((ur5) this.owner, (String) this.key, (Function1) this.callback);
                break;
            case 1:
                ur5.a((List) this.key, (ur5) this.owner, (Function1) this.callback);
                break;
            default:
                x52.a((x52) this.owner, (String) this.key, (Function0) this.callback);
                break;
        }
    }
}
