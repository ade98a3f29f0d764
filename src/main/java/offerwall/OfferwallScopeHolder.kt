package offerwall

import kotlinx.coroutines.CoroutineScope

/**
 * Holds the scope registered as "offerwall_scope".
 */
class OfferwallScopeHolder(val scope: CoroutineScope)
