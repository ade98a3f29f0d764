/*
 * Expires an ad whose time-to-live passes while it is still LOADED, using one class whose integer
 * mode picks the job. loadAndShow runs a mode-1 copy under the timeout as a watcher and, if that
 * times out, runs a mode-0 copy to do the expiry.
 */
package ads.recovery

import ads.model.AdObject
import ads.model.AdState
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

class AdPlayerExpiryRoutine(
    private val mode: Int,
    private val viewModel: AdObject,
) {
    /**
     * Mode 0 expires, mode 1 waits for a state change, and any other value runs the timed check.
     */
    suspend fun run(): Any? =
        when (mode) {
            0 -> expire()
            1 -> collectState()
            else -> loadAndShow()
        }

    private suspend fun expire() {
        viewModel.state.value = AdState.EXPIRED
        val player = viewModel.adPlayer
        if (player == null) {
            viewModel.adScope.cancel()
            return
        }
        if (player.scope.isActive) {
            player.destroy()
        }
    }

    private suspend fun collectState(): AdState =
        viewModel.state.first { state -> state != AdState.LOADED }

    private suspend fun loadAndShow() {
        // Wait until the time-to-live is known
        val timeout = viewModel.ttl.value
            ?: viewModel.ttl.filterNotNull().first()

        // collectState never returns null, so null here means only that the timeout elapsed first.
        val state = withTimeoutOrNull(timeout) { AdPlayerExpiryRoutine(1, viewModel).run() }
        // Still loaded once the time-to-live has passed: expire the ad
        if (state == null && viewModel.state.value == AdState.LOADED) {
            // NonCancellable lets the expiry finish even when the caller is cancelled at this
            // point.
            withContext(NonCancellable) { AdPlayerExpiryRoutine(0, viewModel).run() }
        }
    }
}
