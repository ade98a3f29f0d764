package handlers;

import android.os.Handler;
import android.os.Looper;

/**
 * Handler on a given looper, tagged with the kind of work it posts; async asks for messages that
 * are not held back by sync barriers.
 */
public final class TaskHandler extends Handler {
    public final int kind;

    public TaskHandler(Looper looper, int kind, boolean async) {
        super(looper, null, async);
        this.kind = kind;
    }
}
