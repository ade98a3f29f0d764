package ads.recovery

import ads.runtime.CloseCallback
import appcontext.AdLoadHandler
import com.unity3d.ads.adplayer.DisplayRecovererFactory
import com.unity3d.ads.core.data.datasource.CurrentActivityDataSource
import com.unity3d.ads.core.data.datasource.LifecycleDataSource
import com.unity3d.ads.core.data.manager.OfferwallManager
import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.OpenMeasurementRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import kotlinx.coroutines.CoroutineDispatcher

/**
 * What an ad player is made with (ServiceFactory index 12): the device info and session it
 * reports, open measurement, the offerwall, the ads it belongs to, the app's lifecycle and current
 * activity, its closing work, the app context and the display recovery, on the default dispatcher.
 */
internal class AdPlayerDependencies(
    val deviceInfoRepository: DeviceInfoRepository,
    val sessionRepository: SessionRepository,
    val sendDiagnosticEvent: SendDiagnosticEvent,
    val defaultDispatcher: CoroutineDispatcher,
    val openMeasurementRepository: OpenMeasurementRepository,
    val offerwallManager: OfferwallManager,
    val adRepository: AdRepository,
    val lifecycleDataSource: LifecycleDataSource,
    val closeCallback: CloseCallback,
    val callback: AdLoadHandler,
    val displayRecovererFactory: DisplayRecovererFactory,
    val currentActivityDataSource: CurrentActivityDataSource,
)
