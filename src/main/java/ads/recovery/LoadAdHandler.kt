package ads.recovery

import app.ads.support.OperativeLoadErrorReporter
import app.ads.support.SafeCallbackHandler
import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AwaitInitialization
import com.unity3d.ads.core.domain.GetInitializationState
import com.unity3d.ads.core.domain.InternalLoadListener
import com.unity3d.ads.core.domain.Load
import com.unity3d.ads.core.domain.SafeCallbackInvoke
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.log.Logger

/**
 * The game's load call as the container builds it (ServiceFactory index 16): the load use case,
 * the initialization it waits for, the ads it keeps, the callbacks it runs on the main thread, the
 * clean-up scope and the operative load errors it reports.
 */
class LoadAdHandler(
    val load: Load,
    val sendDiagnosticEvent: SendDiagnosticEvent,
    val getInitializationState: GetInitializationState,
    val awaitInitialization: AwaitInitialization,
    val sessionRepository: SessionRepository,
    val adRepository: AdRepository,
    val safeCallbackInvoke: SafeCallbackInvoke,
    val cleanUpScope: CleanUpScopeOwner,
    val logger: Logger,
    val safeCallbackHandler: SafeCallbackHandler,
    val operativeLoadErrorReporter: OperativeLoadErrorReporter,
) {
    /** The listener that hears the loaded ad or the load failure on the main thread (SwitchCallback kinds 2 and 3). */
    var loadListener: InternalLoadListener? = null
}
