package coroutines;

import java.util.concurrent.CancellationException;

/**
 * Cancels the scope (owner) whose time ran out.
 */
public final class TimeoutCancellation extends CancellationException {
    /**
     * Transient, so the owner is left out when the exception is serialized.
     */
    public final transient Object owner;

    public TimeoutCancellation(String message, Object owner) {
        super(message);
        this.owner = owner;
    }
}
