package device

import com.unity3d.ads.core.domain.GetInitModuleListeners
import com.unity3d.ads.core.domain.GetIsModulesInitEnabled
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Tells the module init listeners, on the io dispatcher, when module initialization is enabled.
 */
class ModuleInitNotifier(
    val getInitModuleListeners: GetInitModuleListeners,
    val sendDiagnosticEvent: SendDiagnosticEvent,
    val ioDispatcher: CoroutineDispatcher,
    val getIsModulesInitEnabled: GetIsModulesInitEnabled,
)
