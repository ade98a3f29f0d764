package coroutines2;

/**
 * The coroutine scope helpers under the name that this package's callers import; see
 * coroutines.ScopeFactory.
 */
public abstract class ScopeFactory extends coroutines.ScopeFactory {
}
