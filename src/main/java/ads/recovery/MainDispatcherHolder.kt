package ads.recovery

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Holds the main dispatcher for the initialization coordinator that is handed it.
 */
class MainDispatcherHolder(@JvmField val mainDispatcher: CoroutineDispatcher)
