package ads.recovery

import ads.config.SdkConfig
import ads.data.StorageModule
import appcontext.AdLoadHandler
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.log.Logger
import com.unity3d.services.core.domain.ISDKDispatchers

/**
 * What the SDK's diagnostics are reported with (ServiceFactory3 case 11): the dispatchers, the
 * diagnostic event sender, the app context, the SDK configuration, the storage module, the Cronet
 * provider configuration and the logger.
 */
class DiagnosticsReporter(
    val dispatchers: ISDKDispatchers,
    val sendDiagnosticEvent: SendDiagnosticEvent,
    val context: AdLoadHandler,
    val sdkConfig: SdkConfig,
    val storageModule: StorageModule,
    val cronetProviderConfig: CronetProviderConfig,
    val logger: Logger,
)
