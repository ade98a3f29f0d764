package listeners

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/** Collects the updates of [repository] in [scope], once. */
class RepositoryFlowListener(@JvmField val repository: UpdateSource, @JvmField val scope: CoroutineScope) {
    @JvmField
    val isListening = MutableStateFlow(false)

    interface UpdateSource {
        val updates: Flow<Any?>
    }
}
