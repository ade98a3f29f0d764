package app.device

import appcontext.AdLoadHandler
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The service that ServiceFactory2 (case 23) builds over the app context, the diagnostics and the
 * "init_scope". Its work runs through [load], one caller at a time under [mutex] (ContinuationA and
 * ContinuationC hold its suspended state); no file shows what it loads, so a load only marks it
 * loaded, once.
 */
class BalanceRetryRunnable(
    val context: AdLoadHandler,
    val sendDiagnosticEvent: SendDiagnosticEvent,
    val scope: CoroutineScope,
) {
    val mutex = Mutex()

    /**
     * Volatile, so reads outside the lock see the latest value.
     */
    @Volatile
    var loaded = false

    suspend fun load(): Boolean = loadLocked()

    suspend fun loadLocked(): Boolean = mutex.withLock {
        // Only the first caller through the lock loads; later ones see it loaded.
        val first = !loaded
        // The flag is read and set inside the lock, so two concurrent callers can never both see
        // it unloaded.
        loaded = true
        first
    }
}
