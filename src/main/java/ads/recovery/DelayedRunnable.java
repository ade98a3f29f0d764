/*
 * Runnable whose behaviour is picked by kind: 0 invokes the function on the calling thread, and
 * any other value passes it to ko5.b.
 */
package ads.recovery;

import kotlin.jvm.functions.Function0;

import yads.ko5;

public final class DelayedRunnable implements Runnable {
    public final int kind;
    public final Function0 function;

    public DelayedRunnable(int i, Function0 function0) {
        this.kind = i;
        this.function = function0;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.function.invoke();
                return;
            default:
                ko5.b(this.function);
                return;
        }
    }
}
