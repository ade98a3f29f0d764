// Stand-in for a renamed notifier of an outside library (filed under signals by its callers): built on the executor
// holder its notifications would run on; it notifies nothing here.
package signals;

import executors.ExecutorHolder;

public class SignalNotifier {
    public final ExecutorHolder executors;

    public SignalNotifier(ExecutorHolder executors) {
        this.executors = executors;
    }
}
