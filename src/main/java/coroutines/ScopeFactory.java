package coroutines;

/**
 * The coroutine scope helpers under the name that most of their callers import; see
 * coroutines2.ScopeFactory.
 */
public abstract class ScopeFactory extends coroutines2.ScopeFactory {
}
