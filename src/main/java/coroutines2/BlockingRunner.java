package coroutines2;

/**
 * The coroutine builders under the name that this package's callers import; see
 * coroutines.BlockingRunner.
 */
public abstract class BlockingRunner extends coroutines.BlockingRunner {
}
