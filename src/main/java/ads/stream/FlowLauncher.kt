package ads.stream

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn

/**
 * Collects a flow in a scope: the collection runs as long as the scope does.
 */
object FlowLauncher {
    /**
     * Cancel the returned Job to stop collecting. An exception from the flow reaches the scope as
     * from any launch.
     */
    @JvmStatic
    fun launch(flow: Flow<*>, scope: CoroutineScope): Job = flow.launchIn(scope)
}
