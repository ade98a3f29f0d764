/*
 * Builds one dependency per integer id for a service container. invoke switches on serviceId, and
 * each branch asks the ServiceLocator for every constructor argument by a ServiceKey made of a
 * qualifier string and a class. It casts each result to the expected type and returns the new
 * object as Any. Some products are types that other branches resolve, such as
 * DiagnosticEventFactory, TransactionStarter, SafeCallbackHandler and MainDispatcherHolder, so the
 * container must be able to resolve those keys before their dependents are built. Three branches
 * assemble coroutine scopes from a shared job, a dispatcher, a name and an exception handler.
 */
package app.di

import ads.recovery.AdRequestRepository
import ads.recovery.FocusChangeCoordinator
import ads.recovery.InitializationStateHandler
import ads.recovery.MainDispatcherHolder
import ads.recovery.UniversalRequestHandler

import ads.runtime.AccelerometerRepository
import ads.runtime.EventFlowHolder

import app.ads.support.LifecycleEventSetup
import app.ads.support.AdRevenueSetup
import app.ads.support.CallbackInvoker
import app.ads.support.DiagnosticEventSetup
import app.ads.support.TransactionEventSetup
import app.ads.support.GatewayRequestSender
import app.ads.support.RevenueCollector
import app.ads.support.SafeCallbackHandler
import app.ads.support.DiagnosticEventFactory
import app.ads.support.TransactionStarter
import app.ads.support.UniversalRequestCoordinator
import app.ads.support.UniversalRequestSetup

import app.device.SdkState
import app.device.StateHolder
import app.device.StringStoreAccessor

import app.gateway.NativeConfiguration

import app.session2.OmidHandler
import app.session2.WorkManagerFallbackCheck

import com.unity3d.ads.adplayer.probe.WebViewProbe
import com.unity3d.ads.core.data.datasource.AdQualityVersionDataSource
import com.unity3d.ads.core.data.datasource.LifecycleDataSource
import com.unity3d.ads.core.data.datasource.StaticDeviceInfoDataSource
import com.unity3d.ads.core.data.manager.OptimisticInitializationManager
import com.unity3d.ads.core.data.manager.SDKPropertiesManager
import com.unity3d.ads.core.data.manager.StorageManager
import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.data.repository.AdRevenueRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import com.unity3d.ads.core.data.repository.MediationRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.CleanAssets
import com.unity3d.ads.core.domain.DeliverModuleConfigs
import com.unity3d.ads.core.domain.GetByteStringId
import com.unity3d.ads.core.domain.GetGameId
import com.unity3d.ads.core.domain.GetInitModuleListeners
import com.unity3d.ads.core.domain.GetInitializationCompletedRequest
import com.unity3d.ads.core.domain.GetInitializationRequest
import com.unity3d.ads.core.domain.GetInitializationState
import com.unity3d.ads.core.domain.GetIsModulesInitEnabled
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.GetSafeguardedInitializationPolicy
import com.unity3d.ads.core.domain.GetSharedDataTimestamps
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import com.unity3d.ads.core.domain.HandleGatewayInitializationResponse
import com.unity3d.ads.core.domain.MediationProviderParser
import com.unity3d.ads.core.domain.RecoverAdPlayer
import com.unity3d.ads.core.domain.SafeCallbackInvoke
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.Show
import com.unity3d.ads.core.domain.TriggerInitializationCompletedRequest
import com.unity3d.ads.core.domain.WarmNonInitSignals
import com.unity3d.ads.core.domain.adquality.InitializeAdQuality
import com.unity3d.ads.core.domain.adquality.UpdateAdQualitySessionToken
import com.unity3d.ads.core.domain.coherence.CoherenceLibraryManager
import com.unity3d.ads.core.domain.events.GetAdRevenueEventData
import com.unity3d.ads.core.domain.om.InitializeOMSDK
import com.unity3d.ads.core.log.Logger
import com.unity3d.ads.gatewayclient.GatewayClient
import com.unity3d.services.core.domain.ISDKDispatchers

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineName
import coroutines.ScopeFactory

import ads.data.AdStorage
import appcontext.AdLoadHandler
import billing.CacheRepository2
import app.di.ServiceLocator
import app.di.ServiceModule

/**
 * Each instance pairs one id with the container it resolves from, and both are exposed as JVM
 * fields. Every call to invoke constructs a new object and does no caching of its own. Any
 * serviceId the when does not match falls to the else branch and builds a SafeCallbackHandler,
 * including negative ids and ids above 28, so no id is rejected. Because the class is a
 * Function0<Any>, it fits wherever a no-argument producer is expected.
 */
class ServiceFactory6(
    @JvmField val serviceId: Int,
    @JvmField val container: ServiceLocator,
) : Function0<Any> {
    // Each id builds one service, resolving its dependencies from the container in order.
    override fun invoke(): Any = when (serviceId) {
        // Named arguments are evaluated in the order written, so the container is queried from top
        // to bottom. The eventFactory is the DiagnosticEventFactory class that id 28 builds. Each
        // `as` is a checked cast: if the container returns an object of another type for a key, a
        // ClassCastException is thrown and no MediationService is created.
        0 -> ads.recovery.MediationService(
            diagnosticEventRepository = container.resolve(ServiceKey("", DiagnosticEventRepository::class)) as DiagnosticEventRepository,
            eventFactory = container.resolve(ServiceKey("", DiagnosticEventFactory::class)) as DiagnosticEventFactory,
            lifecycleDataSource = container.resolve(ServiceKey("", LifecycleDataSource::class)) as LifecycleDataSource,
            mediationRepository = container.resolve(ServiceKey("", MediationRepository::class)) as MediationRepository,
            mediationProviderParser = container.resolve(ServiceKey("", MediationProviderParser::class)) as MediationProviderParser,
        )

        // Ids 1, 3 and 4 build the same SessionHandler type from the same default-qualified
        // SessionRepository key. They differ only in the literal passed as sdkInitializeTimestamp,
        // which is 1, 2 and 3 respectively, so editing one literal changes only the instance its
        // own id produces.
        1 -> ads.recovery.SessionHandler(
            sessionRepository = container.resolve(ServiceKey("", SessionRepository::class)) as SessionRepository,
            sdkInitializeTimestamp = (1),
        )

        // Needs only the SdkState bound under the empty default qualifier.
        2 -> ads.recovery.TokenListProvider(
            sdkState = container.resolve(ServiceKey("", SdkState::class)) as SdkState,
        )

        // Same construction as id 1 but with the literal 2. Invoking id 3 twice yields two
        // separate SessionHandler objects, each holding 2 and each receiving whatever
        // SessionRepository the container returns.
        3 -> ads.recovery.SessionHandler(
            sessionRepository = container.resolve(ServiceKey("", SessionRepository::class)) as SessionRepository,
            sdkInitializeTimestamp = (2),
        )

        // Same construction as id 1 but with the literal 3.
        4 -> ads.recovery.SessionHandler(
            sessionRepository = container.resolve(ServiceKey("", SessionRepository::class)) as SessionRepository,
            sdkInitializeTimestamp = (3),
        )

        // Resolves the dispatcher set, the exception handler qualified "sdk" and the Job qualified
        // "public_job", then joins them with the CoroutineContext plus operator. Plus keys
        // elements by their context key, so the Job, dispatcher, name and handler each occupy
        // their own slot and none replaces another. Adding a second dispatcher later in the chain
        // would override dispatchers.default. The block's value is its last expression, the result
        // of ScopeFactory.create.
        5 -> {
            val dispatchers = container.resolve(ServiceKey("", ISDKDispatchers::class)) as ISDKDispatchers
            val handler = container.resolve(ServiceKey("sdk", CoroutineExceptionHandler::class)) as CoroutineExceptionHandler
            // The contexts passed to ScopeFactory.create by ids 5, 17 and 27 all include the Job
            // found under this key. They therefore hold one and the same Job instance whenever the
            // container returns the same object for it.
            val job = container.resolve(ServiceKey("public_job", Job::class)) as Job
            // CoroutineName only labels coroutines for debugging output and has no effect on where
            // or when they run.
            ScopeFactory.create(job + dispatchers.default + CoroutineName("offerwall_scope") + handler)
        }

        // Takes one positional argument. The constructor's first parameter must accept
        // GetUniversalRequestForPayLoad. Id 18 resolves UniversalRequestHandler, the class built
        // here.
        6 -> ads.recovery.UniversalRequestHandler(
            container.resolve(ServiceKey("", GetUniversalRequestForPayLoad::class)) as GetUniversalRequestForPayLoad,
        )

        // The arguments are positional, with SendDiagnosticEvent first and Logger second. That
        // order has to match the constructor's parameter order.
        7 -> ads.recovery.InitModuleListenersImpl(
            container.resolve(ServiceKey("", SendDiagnosticEvent::class)) as SendDiagnosticEvent,
            container.resolve(ServiceKey("", Logger::class)) as Logger,
        )

        8 -> ads.recovery.SessionUseCase(
            sessionRepository = container.resolve(ServiceKey("", SessionRepository::class)) as SessionRepository,
        )

        // Mixes default-qualified services with two named bindings: the scope qualified
        // "init_scope" and the dispatcher qualified "io_dispatcher". Dropping a qualifier would
        // look up the "" key for CoroutineScope or CoroutineDispatcher instead, which is a
        // separate key in the container.
        9 -> ads.recovery.InitializationFacade(
            getInitModuleListeners = container.resolve(ServiceKey("", GetInitModuleListeners::class)) as GetInitModuleListeners,
            sessionRepository = container.resolve(ServiceKey("", SessionRepository::class)) as SessionRepository,
            sendDiagnosticEvent = container.resolve(ServiceKey("", SendDiagnosticEvent::class)) as SendDiagnosticEvent,
            coroutineScope = (container.resolve(ServiceKey("init_scope", CoroutineScope::class)) as CoroutineScope),
            ioDispatcher = (container.resolve(ServiceKey("io_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher),
            getIsModulesInitEnabled = container.resolve(ServiceKey("", GetIsModulesInitEnabled::class)) as GetIsModulesInitEnabled,
        )

        // All fourteen arguments are positional, so their order must match the constructor
        // exactly. Two of them are CoroutineScopes: "init_scope" is seventh and "coherence_scope"
        // is last. Because both have the same type, swapping them would still compile and would
        // silently give each role the other scope.
        10 -> ads.recovery.GatewayInitializationHandler(
            container.resolve(ServiceKey("", CacheRepository2::class)) as CacheRepository2,
            container.resolve(ServiceKey("", AdRevenueSetup::class)) as AdRevenueSetup,
            container.resolve(ServiceKey("", RevenueCollector::class)) as RevenueCollector,
            container.resolve(ServiceKey("", LifecycleEventSetup::class)) as LifecycleEventSetup,
            container.resolve(ServiceKey("", TriggerInitializationCompletedRequest::class)) as TriggerInitializationCompletedRequest,
            container.resolve(ServiceKey("", SessionRepository::class)) as SessionRepository,
            (container.resolve(ServiceKey("init_scope", CoroutineScope::class)) as CoroutineScope),
            container.resolve(ServiceKey("", InitializationStateHandler::class)) as InitializationStateHandler,
            container.resolve(ServiceKey("", GetSafeguardedInitializationPolicy::class)) as GetSafeguardedInitializationPolicy,
            container.resolve(ServiceKey("", NativeConfiguration::class)) as NativeConfiguration,
            container.resolve(ServiceKey("", InitializeAdQuality::class)) as InitializeAdQuality,
            container.resolve(ServiceKey("", DeliverModuleConfigs::class)) as DeliverModuleConfigs,
            container.resolve(ServiceKey("", CoherenceLibraryManager::class)) as CoherenceLibraryManager,
            (container.resolve(ServiceKey("coherence_scope", CoroutineScope::class)) as CoroutineScope),
        )

        11 -> ads.recovery.ShowHandler(
            sendDiagnosticEvent = container.resolve(ServiceKey("", SendDiagnosticEvent::class)) as SendDiagnosticEvent,
        )

        12 -> app.adquality.AdQualityHandler(
            logger = container.resolve(ServiceKey("", Logger::class)) as Logger,
            adQualityVersionDataSource = container.resolve(ServiceKey("", AdQualityVersionDataSource::class)) as AdQualityVersionDataSource,
        )

        // The StateHolder resolved here is passed under the parameter name appSetTracker. Lookup
        // is by type plus the empty qualifier, so this handler receives whichever StateHolder is
        // bound under that key.
        13 -> ads.recovery.GatewayResponseHandler(
            sessionRepository = container.resolve(ServiceKey("", SessionRepository::class)) as SessionRepository,
            deviceInfoRepository = container.resolve(ServiceKey("", DeviceInfoRepository::class)) as DeviceInfoRepository,
            appSetTracker = container.resolve(ServiceKey("", StateHolder::class)) as StateHolder,
            updateAdQualitySessionToken = container.resolve(ServiceKey("", UpdateAdQualitySessionToken::class)) as UpdateAdQualitySessionToken,
        )

        // Uses three concurrency bindings: the "init_scope" scope, the "main_dispatcher" for
        // launchDispatcher and the "io_dispatcher" for probeDispatcher. Exchanging the two
        // dispatcher qualifiers still compiles, since both are CoroutineDispatcher, but each role
        // would then run on the other dispatcher. The AdLoadHandler goes in as config.
        14 -> app.probe.WebViewProbeImpl(
            config = container.resolve(ServiceKey("", AdLoadHandler::class)) as AdLoadHandler,
            diagnosticEvent = container.resolve(ServiceKey("", SendDiagnosticEvent::class)) as SendDiagnosticEvent,
            scope = (container.resolve(ServiceKey("init_scope", CoroutineScope::class)) as CoroutineScope),
            launchDispatcher = (container.resolve(ServiceKey("main_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher),
            probeDispatcher = (container.resolve(ServiceKey("io_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher),
            logger = container.resolve(ServiceKey("", Logger::class)) as Logger,
        )

        // This is the widest construction here, with twenty-four named arguments. Its
        // GetRequestPolicy comes from the "init_req" qualifier, the same one id 19 uses, while ids
        // 18 and 21 use "other_req", so the qualifier alone selects which policy is injected. It
        // also resolves MainDispatcherHolder and TransactionStarter, the classes ids 20 and 23
        // build. A separate "device_info_scope" scope is passed as staticDeviceInfoScope.
        15 -> ads.recovery.InitializationCoordinator(
            defaultDispatcher = (container.resolve(ServiceKey("default_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher),
            initializeOMSDK = container.resolve(ServiceKey("", InitializeOMSDK::class)) as InitializeOMSDK,
            getInitializationRequest = container.resolve(ServiceKey("", GetInitializationRequest::class)) as GetInitializationRequest,
            getRequestPolicy = container.resolve(ServiceKey("init_req", GetRequestPolicy::class)) as GetRequestPolicy,
            cleanAssets = container.resolve(ServiceKey("", CleanAssets::class)) as CleanAssets,
            handleGatewayInitializationResponse = container.resolve(ServiceKey("", HandleGatewayInitializationResponse::class)) as HandleGatewayInitializationResponse,
            deliverModuleConfigs = container.resolve(ServiceKey("", DeliverModuleConfigs::class)) as DeliverModuleConfigs,
            gatewayClient = container.resolve(ServiceKey("", GatewayClient::class)) as GatewayClient,
            sessionRepository = container.resolve(ServiceKey("", SessionRepository::class)) as SessionRepository,
            transactionStarter = container.resolve(ServiceKey("", TransactionStarter::class)) as TransactionStarter,
            mainDispatcherHolder = container.resolve(ServiceKey("", MainDispatcherHolder::class)) as MainDispatcherHolder,
            sendDiagnosticEvent = container.resolve(ServiceKey("", SendDiagnosticEvent::class)) as SendDiagnosticEvent,
            diagnosticEventRepository = container.resolve(ServiceKey("", DiagnosticEventRepository::class)) as DiagnosticEventRepository,
            storageManager = container.resolve(ServiceKey("", StorageManager::class)) as StorageManager,
            sdkPropertiesManager = container.resolve(ServiceKey("", SDKPropertiesManager::class)) as SDKPropertiesManager,
            getGameId = container.resolve(ServiceKey("", GetGameId::class)) as GetGameId,
            logger = container.resolve(ServiceKey("", Logger::class)) as Logger,
            focusChangeCoordinator = container.resolve(ServiceKey("", FocusChangeCoordinator::class)) as FocusChangeCoordinator,
            optimisticInitializationManager = container.resolve(ServiceKey("", OptimisticInitializationManager::class)) as OptimisticInitializationManager,
            getIsModulesInitEnabled = container.resolve(ServiceKey("", GetIsModulesInitEnabled::class)) as GetIsModulesInitEnabled,
            webViewProbe = container.resolve(ServiceKey("", WebViewProbe::class)) as WebViewProbe,
            staticDeviceInfoDataSource = container.resolve(ServiceKey("", StaticDeviceInfoDataSource::class)) as StaticDeviceInfoDataSource,
            staticDeviceInfoScope = (container.resolve(ServiceKey("device_info_scope", CoroutineScope::class)) as CoroutineScope),
            warmNonInitSignals = container.resolve(ServiceKey("", WarmNonInitSignals::class)) as WarmNonInitSignals,
        )

        // Resolves SafeCallbackHandler, the class the else branch builds, together with
        // SafeCallbackInvoke under its own key. The two callback types are distinct keys and are
        // not interchangeable.
        16 -> ads.recovery.AdShowService(
            show = container.resolve(ServiceKey("", Show::class)) as Show,
            adRepository = container.resolve(ServiceKey("", AdRepository::class)) as AdRepository,
            sendDiagnosticEvent = container.resolve(ServiceKey("", SendDiagnosticEvent::class)) as SendDiagnosticEvent,
            safeCallbackHandler = container.resolve(ServiceKey("", SafeCallbackHandler::class)) as SafeCallbackHandler,
            getInitializationState = container.resolve(ServiceKey("", GetInitializationState::class)) as GetInitializationState,
            sessionRepository = container.resolve(ServiceKey("", SessionRepository::class)) as SessionRepository,
            safeCallbackInvoke = container.resolve(ServiceKey("", SafeCallbackInvoke::class)) as SafeCallbackInvoke,
            logger = container.resolve(ServiceKey("", Logger::class)) as Logger,
            recoverAdPlayer = container.resolve(ServiceKey("", RecoverAdPlayer::class)) as RecoverAdPlayer,
        )

        // Same assembly as id 5, except that the dispatcher comes from dispatchers.b() instead of
        // dispatchers.default and the name is coherence_scope. That name matches the
        // "coherence_scope" qualifier id 10 resolves only as a string; which object answers that
        // key is decided by the container.
        17 -> {
            val dispatchers = container.resolve(ServiceKey("", ISDKDispatchers::class)) as ISDKDispatchers
            val handler = container.resolve(ServiceKey("sdk", CoroutineExceptionHandler::class)) as CoroutineExceptionHandler
            val job = container.resolve(ServiceKey("public_job", Job::class)) as Job
            ScopeFactory.create(job + dispatchers.b() + CoroutineName("coherence_scope") + handler)
        }

        // GetRequestPolicy here is the "other_req" binding, not the "init_req" one used by ids 15
        // and 19, and it is passed under the parameter name requestPolicyHandler.
        18 -> ads.recovery.ContentService(
            universalRequestHandler = container.resolve(ServiceKey("", UniversalRequestHandler::class)) as UniversalRequestHandler,
            requestPolicyHandler = container.resolve(ServiceKey("other_req", GetRequestPolicy::class)) as GetRequestPolicy,
            gatewayClient = container.resolve(ServiceKey("", GatewayClient::class)) as GatewayClient,
        )

        // Shares the "init_req" policy key and the GatewayClient key with id 15, so both
        // initialization paths use whatever the container binds to those keys.
        19 -> ads.recovery.InitializationCompletedHandler(
            getInitializationCompletedRequest = container.resolve(ServiceKey("", GetInitializationCompletedRequest::class)) as GetInitializationCompletedRequest,
            getRequestPolicy = container.resolve(ServiceKey("init_req", GetRequestPolicy::class)) as GetRequestPolicy,
            gatewayClient = container.resolve(ServiceKey("", GatewayClient::class)) as GatewayClient,
            sendDiagnosticEvent = container.resolve(ServiceKey("", SendDiagnosticEvent::class)) as SendDiagnosticEvent,
        )

        // Wraps the dispatcher qualified "main_dispatcher", the same key id 14 resolves for
        // launchDispatcher. Id 15 resolves this holder type rather than the raw dispatcher.
        20 -> ads.recovery.MainDispatcherHolder(
            mainDispatcher = (container.resolve(ServiceKey("main_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher),
        )

        // Nine positional arguments whose order must match the constructor. The
        // GatewayRequestSender is looked up under the "diagnostics" qualifier and the policy under
        // "other_req"; using a plain "" key instead would address a different entry. Id 23
        // resolves DiagnosticEventSetup, the class built here, as its secondaryLoader.
        21 -> app.ads.support.DiagnosticEventSetup(
            container.resolve(ServiceKey("", GetUniversalRequestForPayLoad::class)) as GetUniversalRequestForPayLoad,
            container.resolve(ServiceKey("", UniversalRequestCoordinator::class)) as UniversalRequestCoordinator,
            (container.resolve(ServiceKey("default_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher),
            container.resolve(ServiceKey("", DiagnosticEventRepository::class)) as DiagnosticEventRepository,
            container.resolve(ServiceKey("", StringStoreAccessor::class)) as StringStoreAccessor,
            container.resolve(ServiceKey("", OmidHandler::class)) as OmidHandler,
            (container.resolve(ServiceKey("diagnostics", GatewayRequestSender::class)) as GatewayRequestSender),
            container.resolve(ServiceKey("other_req", GetRequestPolicy::class)) as GetRequestPolicy,
            container.resolve(ServiceKey("", WorkManagerFallbackCheck::class)) as WorkManagerFallbackCheck,
        )

        // All five dependencies use the default empty qualifier. They come from several packages,
        // with AdStorage from ads.data and AccelerometerRepository from ads.runtime.
        22 -> ads.recovery.AdStorageHandler(
            adRepository = container.resolve(ServiceKey("", AdRepository::class)) as AdRepository,
            adStorage = container.resolve(ServiceKey("", AdStorage::class)) as AdStorage,
            sendDiagnosticEvent = container.resolve(ServiceKey("", SendDiagnosticEvent::class)) as SendDiagnosticEvent,
            adRequestRepository = container.resolve(ServiceKey("", AdRequestRepository::class)) as AdRequestRepository,
            accelerometerRepository = container.resolve(ServiceKey("", AccelerometerRepository::class)) as AccelerometerRepository,
        )

        // The parameter names differ from the resolved types: primaryLoader gets
        // UniversalRequestSetup, secondaryLoader gets DiagnosticEventSetup (id 21's class), and
        // session gets TransactionEventSetup. Named arguments keep this mapping correct even if
        // the constructor's parameter order changes.
        23 -> app.ads.support.TransactionStarter(
            primaryLoader = container.resolve(ServiceKey("", UniversalRequestSetup::class)) as UniversalRequestSetup,
            secondaryLoader = container.resolve(ServiceKey("", DiagnosticEventSetup::class)) as DiagnosticEventSetup,
            session = container.resolve(ServiceKey("", TransactionEventSetup::class)) as TransactionEventSetup,
        )

        24 -> app.ads.support.TransactionDataMapper(
            container.resolve(ServiceKey("", GetByteStringId::class)) as GetByteStringId,
        )

        25 -> app.ads.support.DeviceTransactionRequest(
            deviceInfoRepository = container.resolve(ServiceKey("", DeviceInfoRepository::class)) as DeviceInfoRepository,
        )

        26 -> app.ads.support.AdRevenueHandler(
            adRevenueRepository = container.resolve(ServiceKey("", AdRevenueRepository::class)) as AdRevenueRepository,
            deviceInfoRepository = container.resolve(ServiceKey("", DeviceInfoRepository::class)) as DeviceInfoRepository,
            getAdRevenueEventData = container.resolve(ServiceKey("", GetAdRevenueEventData::class)) as GetAdRevenueEventData,
        )

        // Identical to id 5 except for the omid_scope name. Both take dispatchers.default, so the
        // contexts for ids 5 and 27 differ only in their CoroutineName.
        27 -> {
            val dispatchers = container.resolve(ServiceKey("", ISDKDispatchers::class)) as ISDKDispatchers
            val handler = container.resolve(ServiceKey("sdk", CoroutineExceptionHandler::class)) as CoroutineExceptionHandler
            val job = container.resolve(ServiceKey("public_job", Job::class)) as Job
            ScopeFactory.create(job + dispatchers.default + CoroutineName("omid_scope") + handler)
        }

        // The DiagnosticEventFactory built here is the type id 0 resolves as its eventFactory.
        28 -> app.ads.support.DiagnosticEventFactory(
            getSharedDataTimestamps = container.resolve(ServiceKey("", GetSharedDataTimestamps::class)) as GetSharedDataTimestamps,
        )

        else -> app.ads.support.SafeCallbackHandler(
            eventFlowHolder = container.resolve(ServiceKey("", EventFlowHolder::class)) as EventFlowHolder,
            callbackInvoker = container.resolve(ServiceKey("", CallbackInvoker::class)) as CallbackInvoker,
        )
    }

    /**
     * Secondary constructor that takes the module first and the id last. It forwards the id and
     * container to the primary constructor in that constructor's id-then-container order.
     */
    constructor(module: ServiceModule, container: ServiceLocator, serviceId: Int) : this(serviceId, container)
}
