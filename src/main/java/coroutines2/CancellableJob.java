package coroutines2;

/**
 * A job that its owner cancels when the work it waited for completes.
 */
public interface CancellableJob extends JobHandle {
}
