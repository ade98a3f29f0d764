package ads.recovery

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetInitModuleListeners
import com.unity3d.ads.core.domain.GetIsModulesInitEnabled
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * What the SDK's init modules are started with: their listeners, the session, the diagnostics
 * that report on them, the initialization scope and the io dispatcher they run on, and whether
 * module initialization is enabled. No file shows a call on it yet.
 */
class InitializationFacade(
    @JvmField val getInitModuleListeners: GetInitModuleListeners,
    @JvmField val sessionRepository: SessionRepository,
    @JvmField val sendDiagnosticEvent: SendDiagnosticEvent,
    @JvmField val coroutineScope: CoroutineScope,
    @JvmField val ioDispatcher: CoroutineDispatcher,
    @JvmField val getIsModulesInitEnabled: GetIsModulesInitEnabled,
)
