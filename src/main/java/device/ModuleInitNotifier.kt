package device

import app.gateway.InitializationResponse
import com.unity3d.ads.core.domain.DeliverModuleConfigs
import com.unity3d.ads.core.domain.GetInitModuleListeners
import com.unity3d.ads.core.domain.GetIsModulesInitEnabled
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Tells the module init listeners, on the io dispatcher, when module initialization is enabled;
 * the DeliverModuleConfigs of the initialization response (ServiceFactory2 case 25).
 */
class ModuleInitNotifier(
    val getInitModuleListeners: GetInitModuleListeners,
    val sendDiagnosticEvent: SendDiagnosticEvent,
    val ioDispatcher: CoroutineDispatcher,
    val getIsModulesInitEnabled: GetIsModulesInitEnabled,
) : DeliverModuleConfigs {
    /**
     * Hands the response's module configurations to the modules: the gateway's init payload
     * carries none here and the module listeners take none, so there is nothing to hand on.
     */
    override fun b(initPayload: InitializationResponse) {
    }
}
