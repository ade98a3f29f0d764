package rb

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Runs requests on the default dispatcher.
 */
class RequestThrottler(val defaultDispatcher: CoroutineDispatcher)
