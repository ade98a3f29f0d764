package monitoring

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The collector that a flow listener hands its events to, in the scope that started the
 * collection; [kind] picks the listener's role.
 */
class ScopedCollector(
    @JvmField val listener: Any?,
    @JvmField val scope: CoroutineScope,
    @JvmField val continuation: Continuation<*>?,
    @JvmField val kind: Int,
)
