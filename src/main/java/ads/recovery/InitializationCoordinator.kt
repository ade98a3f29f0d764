package ads.recovery

import ads.model.OperationType
import ads.model.ProtocolType
import app.ads.support.TransactionStarter
import app.gateway.DiagnosticEventType
import com.unity3d.ads.adplayer.probe.WebViewProbe
import com.unity3d.ads.core.data.datasource.StaticDeviceInfoDataSource
import com.unity3d.ads.core.data.manager.OptimisticInitializationManager
import com.unity3d.ads.core.data.manager.SDKPropertiesManager
import com.unity3d.ads.core.data.manager.StorageManager
import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.CleanAssets
import com.unity3d.ads.core.domain.DeliverModuleConfigs
import com.unity3d.ads.core.domain.GetGameId
import com.unity3d.ads.core.domain.GetInitializationRequest
import com.unity3d.ads.core.domain.GetIsModulesInitEnabled
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.HandleGatewayInitializationResponse
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.WarmNonInitSignals
import com.unity3d.ads.core.domain.om.InitializeOMSDK
import com.unity3d.ads.core.log.Logger
import com.unity3d.ads.gatewayclient.GatewayClient
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

/**
 * Runs the SDK's initialization on the default dispatcher: the session's state goes to
 * initializing, the static device info is gathered on its own scope, the signals that need no
 * initialization are warmed and the web view is probed; then the initialization request goes to
 * the gateway under the initialization request policy (within the timeout, where one is given),
 * the answer is applied and the transactions start. The state ends initialized, or failed when a
 * step throws; a failure is reported as a diagnostic event and thrown on. The diagnostic events
 * are flushed either way.
 */
class InitializationCoordinator(
    @JvmField val defaultDispatcher: CoroutineDispatcher,
    @JvmField val initializeOMSDK: InitializeOMSDK,
    @JvmField val getInitializationRequest: GetInitializationRequest,
    @JvmField val getRequestPolicy: GetRequestPolicy,
    @JvmField val cleanAssets: CleanAssets,
    @JvmField val handleGatewayInitializationResponse: HandleGatewayInitializationResponse,
    @JvmField val deliverModuleConfigs: DeliverModuleConfigs,
    @JvmField val gatewayClient: GatewayClient,
    @JvmField val sessionRepository: SessionRepository,
    @JvmField val transactionStarter: TransactionStarter,
    @JvmField val mainDispatcherHolder: MainDispatcherHolder,
    @JvmField val sendDiagnosticEvent: SendDiagnosticEvent,
    @JvmField val diagnosticEventRepository: DiagnosticEventRepository,
    @JvmField val storageManager: StorageManager,
    @JvmField val sdkPropertiesManager: SDKPropertiesManager,
    @JvmField val getGameId: GetGameId,
    @JvmField val logger: Logger,
    @JvmField val focusChangeCoordinator: FocusChangeCoordinator,
    @JvmField val optimisticInitializationManager: OptimisticInitializationManager,
    @JvmField val getIsModulesInitEnabled: GetIsModulesInitEnabled,
    @JvmField val webViewProbe: WebViewProbe,
    @JvmField val staticDeviceInfoDataSource: StaticDeviceInfoDataSource,
    @JvmField val staticDeviceInfoScope: CoroutineScope,
    @JvmField val warmNonInitSignals: WarmNonInitSignals,
) {
    /**
     * Initializes the SDK; [source] names who asked (it tags the diagnostic events), and the
     * gateway's answer must come within [timeoutMillis] where it is given.
     */
    suspend fun load(source: String, timeoutMillis: Long?) = withContext(defaultDispatcher) {
        val startTime = System.nanoTime()
        sessionRepository.initializationState = ProtocolType.INITIALIZING
        staticDeviceInfoScope.launch { staticDeviceInfoDataSource.fetch() }
        warmNonInitSignals.invoke()
        webViewProbe.invoke()
        try {
            val request = getInitializationRequest.a()
            val policy = getRequestPolicy()
            val response = if (timeoutMillis != null) {
                withTimeout(timeoutMillis) { gatewayClient.request(request, policy, OperationType.INITIALIZATION) }
            } else {
                gatewayClient.request(request, policy, OperationType.INITIALIZATION)
            }
            handleGatewayInitializationResponse(response)
            sessionRepository.initializationState = ProtocolType.INITIALIZED
            transactionStarter.start()
        } catch (e: Throwable) {
            sessionRepository.initializationState = ProtocolType.FAILED
            if (e !is CancellationException || e is kotlinx.coroutines.TimeoutCancellationException) {
                sendDiagnosticEvent(
                    DiagnosticEventType.DIAGNOSTIC_EVENT_TYPE_NATIVE_INITIALIZATION_FAILURE_TIME,
                    (System.nanoTime() - startTime) / 1_000_000.0,
                    mapOf("operation" to OperationType.INITIALIZATION.toString(), "source" to source, "reason" to e.javaClass.simpleName),
                )
            }
            throw e
        } finally {
            diagnosticEventRepository.flush()
        }
    }
}
