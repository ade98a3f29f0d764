package preferences;

import coroutines.Continuation2;

/**
 * Loads the stored preferences; a suspending call whose continuation is a
 * {@link SuspendContinuation}.
 */
public interface PreferencesRepository {
    /**
     * Returns the result, or the coroutine suspension marker when the call suspends.
     */
    Object load(Object key, Continuation2 continuation);
}
