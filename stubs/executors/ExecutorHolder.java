// Stand-in for a renamed executor holder of an outside library (filed under executors by its callers): only its type
// is used, as what a SignalNotifier is built on.
package executors;

public class ExecutorHolder {
}
