/*
 * Singleton not-completed state marker, whose only behaviour is printing itself as Active.
 */
package coroutines2;

import kotlinx.coroutines.NotCompleted;

public final class ActiveState implements NotCompleted {
    public static final ActiveState instance;

    static {
        instance = new ActiveState();
    }

    @Override
    public final String toString() {
        return "Active";
    }
}
