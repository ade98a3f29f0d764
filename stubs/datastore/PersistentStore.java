// Stand-in for AndroidX DataStore's store implementation (renamed internals, under the package datastore; the served
// datastore-core keeps them internal): its state holder, whose current value is a TerminalState once the store is
// closed, and the read of its state, which completes at once.
package datastore;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public class PersistentStore {
    public final State state = new State();

    public static Object readState(PersistentStore store, boolean requireLock, Continuation continuation) {
        return Unit.INSTANCE;
    }

    public static final class State {
        private volatile Object value;

        public Object currentValue() {
            return value;
        }
    }
}
