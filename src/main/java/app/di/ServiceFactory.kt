/*
 * Builds one object per call on behalf of a service locator. The integer index fixed at
 * construction selects one of twenty-nine construction recipes, and each recipe pulls its
 * collaborators back out of the same ServiceLocator using a ServiceKey made of a qualifier string
 * and a Kotlin class. Because the class implements () -> Any?, any holder can keep it as a
 * zero-argument function and put off construction until invoke is called. Control goes from invoke
 * into a single when over the index, then through a series of scope.get lookups and casts, and
 * ends in one constructor or factory call whose result is returned. The only state is the index
 * and the locator reference, so the same instance runs the same recipe again on every call.
 */
package app.di

import androidx.datastore.core.DataStore

import ads.runtime.LifecycleFocusMonitor
import ads.runtime.CloseCallback

import com.unity3d.ads.adplayer.AdPlayerCoroutineScope
import com.unity3d.ads.adplayer.AdPlayerLifecycleDependencies
import com.unity3d.ads.adplayer.DisplayRecovererFactory
import com.unity3d.ads.core.data.datasource.CurrentActivityDataSource
import com.unity3d.ads.core.data.datasource.LifecycleDataSource
import com.unity3d.ads.core.data.manager.OfferwallManager
import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.data.repository.CacheRepository
import com.unity3d.ads.core.data.repository.CampaignRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import com.unity3d.ads.core.data.repository.MediationRepository
import com.unity3d.ads.core.data.repository.OpenMeasurementRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AwaitInitialization
import com.unity3d.ads.core.domain.CacheFile
import com.unity3d.ads.core.domain.CacheWebViewAssets
import com.unity3d.ads.core.domain.GetAdPlayer
import com.unity3d.ads.core.domain.GetAdPlayerConfigRequest
import com.unity3d.ads.core.domain.GetAdRequest
import com.unity3d.ads.core.domain.GetGameId
import com.unity3d.ads.core.domain.GetHeaderBiddingToken
import com.unity3d.ads.core.domain.GetInitializationState
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.GetTokenTimeout
import com.unity3d.ads.core.domain.GetWebViewBridgeUseCase
import com.unity3d.ads.core.domain.GetWebViewContainerUseCase
import com.unity3d.ads.core.domain.HandleGatewayAdResponse
import com.unity3d.ads.core.domain.HandleGatewayUniversalResponse
import com.unity3d.ads.core.domain.HttpClientProvider
import com.unity3d.ads.core.domain.Load
import com.unity3d.ads.core.domain.MediationProviderParser
import com.unity3d.ads.core.domain.Refresh
import com.unity3d.ads.core.domain.SafeCallbackInvoke
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.SendWebViewClientErrorDiagnostics
import com.unity3d.ads.core.domain.SetGameId
import com.unity3d.ads.core.log.Logger
import com.unity3d.ads.gatewayclient.GatewayClient
import com.unity3d.ads.gatewayclient.RequestUrlFactory
import com.unity3d.services.core.domain.ISDKDispatchers

import ads.recovery.WebViewContainerUseCaseImpl
import ads.recovery.AdLoadDependencies
import ads.recovery.GetTokenTimeoutImpl
import ads.recovery.WebViewAdLoader
import ads.recovery.DiagnosticEventReporter
import ads.recovery.AdObjectLoader
import ads.recovery.CacheFileOwner
import ads.recovery.TokenHolder
import ads.recovery.CleanUpScopeOwner
import ads.recovery.LoadAdHandler
import ads.recovery.SafeCallbackInvokeImpl
import ads.recovery.AdPlayerRecovery
import ads.recovery.AwaitInitializationImpl
import ads.recovery.ConsumerResultCallback
import ads.recovery.AdRequestRepository
import ads.recovery.AdPlayerDependencies
import ads.recovery.CachedAssetLoader
import ads.recovery.TokenListProvider
import ads.recovery.NavigationEventFactory
import ads.recovery.AdViewerHtmlFactory
import ads.recovery.AdRefreshManager
import ads.recovery.WebViewAssetCache
import ads.recovery.GameIdManager

import app.ads.CallbackDispatcher

import app.ads.support.DiagnosticEventFactory
import app.ads.support.SafeCallbackHandler
import app.ads.support.OperativeLoadErrorReporter

import app.device.ConfigStoreSource

import app.errors.SdkCoroutineExceptionHandler

import fb.ContextHolder

import tb.GatewayRequestBuilder

import f2.IndexHolder

import appcontext.AdLoadHandler

import rb.RequestThrottler

import app.di.ServiceLocator

import coroutines.ScopeFactory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineName

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Holds the recipe selector and the locator that every lookup goes through. Neither property is
 * read until invoke runs, so a factory can be created before the keys its recipe needs are
 * registered in scope. Those keys only have to resolve at the moment invoke is called. Both
 * properties are vals, so one instance can never switch to a different recipe or locator after it
 * is built.
 */
class ServiceFactory(val index: Int, val scope: ServiceLocator) :
    () -> Any? {

    /**
     * Delegates to the primary constructor with only index and scope, taking index as the third
     * argument. Swapping scope and index will not compile because their types differ. Passing the
     * wrong integer does compile and silently builds a different service.
     */
    constructor(callbackDispatcher: CallbackDispatcher, scope: ServiceLocator, index: Int) : this(index, scope)

    /**
     * Returns the built object typed as Any?, so callers must cast it to the type they expect.
     * Every dependency is fetched with scope.get and cast at once with as. A lookup that yields an
     * object of another class throws ClassCastException, and a null result also throws because
     * every cast target is non-null. A bad binding therefore fails here, while building, not later
     * inside the built object. Kotlin evaluates arguments in the order written, named or
     * positional, so lookups run top to bottom and the first failure stops the rest. Branch 15
     * passes IndexedServiceFactory(12, scope) itself, not a value fetched from the locator.
     */
    override fun invoke(): Any? {
        // Index values 0 through 27 each select one recipe, and any other Int, negative or 28 and
        // up, falls to the else branch. For example, index 7 fetches one SessionRepository and
        // returns an AwaitInitializationImpl, while index 40 or -1 returns an AdRequestRepository
        // built from a SessionRepository and a SendDiagnosticEvent. Several recipes pass arguments
        // by position, and branch 5 passes two CoroutineDispatcher lookups that differ only by
        // qualifier. Reordering those lines still compiles but swaps the dispatchers, because the
        // cast checks only the class. Branch 11 casts to DataStore<*> because the element type is
        // erased at runtime and cannot be checked.
        when (index) {
            // GatewayRequestBuilder
            0 -> return GatewayRequestBuilder(
                httpClientProvider = scope.get(
                    ServiceKey(
                        qualifier = "",
                        type = HttpClientProvider::class
                    )
                ) as HttpClientProvider,
                handleGatewayUniversalResponse = scope.get(
                    ServiceKey(
                        qualifier = "",
                        type = HandleGatewayUniversalResponse::class
                    )
                ) as HandleGatewayUniversalResponse,
                sendDiagnosticEvent = scope.get(
                    ServiceKey(
                        qualifier = "",
                        type = SendDiagnosticEvent::class
                    )
                ) as SendDiagnosticEvent,
                sessionRepository = scope.get(
                    ServiceKey(
                        qualifier = "",
                        type = SessionRepository::class
                    )
                ) as SessionRepository,
                requestUrlFactory = scope.get(
                    ServiceKey(
                        qualifier = "",
                        type = RequestUrlFactory::class
                    )
                ) as RequestUrlFactory,
                logger = scope.get(
                    ServiceKey(
                        qualifier = "",
                        type = Logger::class
                    )
                ) as Logger
            )
            // SdkCoroutineExceptionHandler
            1 -> return SdkCoroutineExceptionHandler(
                scope.get(
                    ServiceKey(
                        qualifier = "default_dispatcher",
                        type = CoroutineDispatcher::class
                    )
                ) as CoroutineDispatcher,
                scope.get(
                    ServiceKey(
                        qualifier = "",
                        type = SendDiagnosticEvent::class
                    )
                ) as SendDiagnosticEvent
            )
            // IndexHolder
            2 -> {
                // Reading IndexHolder.DEFAULT yields a value that is discarded. The lookup that
                // follows runs before the holder is built, so a missing or wrongly typed
                // AdLoadHandler binding makes this recipe throw and no IndexHolder is returned.
                IndexHolder.DEFAULT
                // Only checked for presence; the instance is not used
                scope.get(
                    ServiceKey(
                        qualifier = "",
                        type = AdLoadHandler::class
                    )
                ) as AdLoadHandler
                // The holder is built from a fixed constructor argument, not from anything in the
                // locator. Every call for index 2 therefore returns a new IndexHolder that carries
                // that same value.
                val indexHolder = IndexHolder(21)
                ArrayList<Any?>()
                // This when is used as a statement, so the block has to return explicitly. Its
                // last expression would not become the result of invoke on its own.
                return indexHolder
            }
            // ContextHolder
            3 -> return ContextHolder(
                callback = scope.get(
                    ServiceKey(
                        qualifier = "",
                        type = AdLoadHandler::class
                    )
                ) as AdLoadHandler,
                dispatchers = scope.get(
                    ServiceKey(
                        qualifier = "",
                        type = ISDKDispatchers::class
                    )
                ) as ISDKDispatchers,
                sessionRepository = scope.get(
                    ServiceKey(
                        qualifier = "",
                        type = SessionRepository::class
                    )
                ) as SessionRepository
            )
            // b_2
            4 -> return AdPlayerCoroutineScope(
                scope.get(
                    ServiceKey(
                        qualifier = "default_dispatcher",
                        type = CoroutineDispatcher::class
                    )
                ) as CoroutineDispatcher,
                scope.get(
                    ServiceKey(
                        qualifier = "sdk",
                        type = CoroutineExceptionHandler::class
                    )
                ) as CoroutineExceptionHandler
            )
            // WebViewContainerUseCaseImpl
            5 -> return WebViewContainerUseCaseImpl(
                scope.get(
                    ServiceKey(
                        qualifier = "",
                        type = AdLoadHandler::class
                    )
                ) as AdLoadHandler,
                scope.get(
                    ServiceKey(
                        qualifier = "",
                        type = CachedAssetLoader::class
                    )
                ) as CachedAssetLoader,
                scope.get(
                    ServiceKey(
                        qualifier = "",
                        type = SendWebViewClientErrorDiagnostics::class
                    )
                ) as SendWebViewClientErrorDiagnostics,
                scope.get(
                    ServiceKey(
                        qualifier = "main_dispatcher",
                        type = CoroutineDispatcher::class
                    )
                ) as CoroutineDispatcher,
                scope.get(
                    ServiceKey(
                        qualifier = "default_dispatcher",
                        type = CoroutineDispatcher::class
                    )
                ) as CoroutineDispatcher,
                scope.get(
                    ServiceKey(
                        qualifier = "",
                        type = SendDiagnosticEvent::class
                    )
                ) as SendDiagnosticEvent
            )
            // AdLoadDependencies
            6 -> return AdLoadDependencies(
                defaultDispatcher = scope.get(
                    ServiceKey(
                        qualifier = "default_dispatcher",
                        type = CoroutineDispatcher::class
                    )
                ) as CoroutineDispatcher,
                getAdRequest = scope.get(
                    ServiceKey(
                        qualifier = "",
                        type = GetAdRequest::class
                    )
                ) as GetAdRequest,
                getAdPlayerConfigRequest = scope.get(
                    ServiceKey(
                        qualifier = "",
                        type = GetAdPlayerConfigRequest::class
                    )
                ) as GetAdPlayerConfigRequest,
                getRequestPolicy = scope.get(
                    ServiceKey(
                        qualifier = "ad_req",
                        type = GetRequestPolicy::class
                    )
                ) as GetRequestPolicy,
                handleGatewayAdResponse = scope.get(
                    ServiceKey(
                        qualifier = "",
                        type = HandleGatewayAdResponse::class
                    )
                ) as HandleGatewayAdResponse,
                sessionRepository = scope.get(
                    ServiceKey(
                        qualifier = "",
                        type = SessionRepository::class
                    )
                ) as SessionRepository,
                gatewayClient = scope.get(
                    ServiceKey(
                        qualifier = "",
                        type = GatewayClient::class
                    )
                ) as GatewayClient,
                adRepository = scope.get(
                    ServiceKey(
                        qualifier = "",
                        type = AdRepository::class
                    )
                ) as AdRepository,
                sendDiagnosticEvent = scope.get(
                    ServiceKey(
                        qualifier = "",
                        type = SendDiagnosticEvent::class
                    )
                ) as SendDiagnosticEvent,
                adRequestRepository = scope.get(
                    ServiceKey(
                        qualifier = "",
                        type = AdRequestRepository::class
                    )
                ) as AdRequestRepository
            )
            // AwaitInitializationImpl
            7 -> return AwaitInitializationImpl(
                scope.get(
                    ServiceKey(
                        qualifier = "",
                        type = SessionRepository::class
                    )
                ) as SessionRepository
            )
            // TokenHolder
            8 -> return TokenHolder(
                getHeaderBiddingToken = scope.get(
                    ServiceKey(
                        qualifier = "",
                        type = GetHeaderBiddingToken::class
                    )
                ) as GetHeaderBiddingToken,
                sendDiagnosticEvent = scope.get(
                    ServiceKey(
                        qualifier = "",
                        type = SendDiagnosticEvent::class
                    )
                ) as SendDiagnosticEvent,
                getInitializationState = scope.get(
                    ServiceKey(
                        qualifier = "",
                        type = GetInitializationState::class
                    )
                ) as GetInitializationState,
                sessionRepository = scope.get(
                    ServiceKey(
                        qualifier = "",
                        type = SessionRepository::class
                    )
                ) as SessionRepository,
                getTokenTimeout = scope.get(
                    ServiceKey(
                        qualifier = "",
                        type = GetTokenTimeout::class
                    )
                ) as GetTokenTimeout,
                safeCallbackInvoke = scope.get(
                    ServiceKey(
                        qualifier = "",
                        type = SafeCallbackInvoke::class
                    )
                ) as SafeCallbackInvoke,
                logger = scope.get(
                    ServiceKey(
                        qualifier = "",
                        type = Logger::class
                    )
                ) as Logger
            )
            // AdPlayerLifecycleDependencies
            9 -> return AdPlayerLifecycleDependencies(
                sessionRepository = scope.get(
                    ServiceKey(
                        qualifier = "",
                        type = SessionRepository::class
                    )
                ) as SessionRepository,
                lifecycleFocusMonitor = scope.get(
                    ServiceKey(
                        qualifier = "",
                        type = LifecycleFocusMonitor::class
                    )
                ) as LifecycleFocusMonitor,
                sendDiagnosticEvent = scope.get(
                    ServiceKey(
                        qualifier = "",
                        type = SendDiagnosticEvent::class
                    )
                ) as SendDiagnosticEvent,
                callback = scope.get(
                    ServiceKey(
                        qualifier = "",
                        type = AdLoadHandler::class
                    )
                ) as AdLoadHandler,
                closeCallback = scope.get(
                    ServiceKey(
                        qualifier = "",
                        type = CloseCallback::class
                    )
                ) as CloseCallback
            )
            // GetTokenTimeoutImpl
            10 -> return GetTokenTimeoutImpl(
                scope.get(
                    ServiceKey(
                        qualifier = "",
                        type = SessionRepository::class
                    )
                ) as SessionRepository,
                scope.get(
                    ServiceKey(
                        qualifier = "",
                        type = MediationRepository::class
                    )
                ) as MediationRepository,
                scope.get(
                    ServiceKey(
                        qualifier = "",
                        type = MediationProviderParser::class
                    )
                ) as MediationProviderParser
            )
            // ConfigStoreSource
            11 -> return ConfigStoreSource(
                scope.get(
                    ServiceKey(
                        qualifier = "privacy.pb",
                        type = DataStore::class
                    )
                ) as DataStore<*>
            )
            // AdPlayerDependencies
            12 -> return AdPlayerDependencies(
                deviceInfoRepository = scope.get(
                    ServiceKey(
                        qualifier = "",
                        type = DeviceInfoRepository::class
                    )
                ) as DeviceInfoRepository,
                sessionRepository = scope.get(
                    ServiceKey(
                        qualifier = "",
                        type = SessionRepository::class
                    )
                ) as SessionRepository,
                sendDiagnosticEvent = scope.get(
                    ServiceKey(
                        qualifier = "",
                        type = SendDiagnosticEvent::class
                    )
                ) as SendDiagnosticEvent,
                defaultDispatcher = scope.get(
                    ServiceKey(
                        qualifier = "default_dispatcher",
                        type = CoroutineDispatcher::class
                    )
                ) as CoroutineDispatcher,
                openMeasurementRepository = scope.get(
                    ServiceKey(
                        qualifier = "",
                        type = OpenMeasurementRepository::class
                    )
                ) as OpenMeasurementRepository,
                offerwallManager = scope.get(
                    ServiceKey(
                        qualifier = "",
                        type = OfferwallManager::class
                    )
                ) as OfferwallManager,
                adRepository = scope.get(
                    ServiceKey(
                        qualifier = "",
                        type = AdRepository::class
                    )
                ) as AdRepository,
                lifecycleDataSource = scope.get(
                    ServiceKey(
                        qualifier = "",
                        type = LifecycleDataSource::class
                    )
                ) as LifecycleDataSource,
                closeCallback = scope.get(
                    ServiceKey(
                        qualifier = "",
                        type = CloseCallback::class
                    )
                ) as CloseCallback,
                callback = scope.get(
                    ServiceKey(
                        qualifier = "",
                        type = AdLoadHandler::class
                    )
                ) as AdLoadHandler,
                displayRecovererFactory = scope.get(
                    ServiceKey(
                        qualifier = "",
                        type = DisplayRecovererFactory::class
                    )
                ) as DisplayRecovererFactory,
                currentActivityDataSource = scope.get(
                    ServiceKey(
                        qualifier = "",
                        type = CurrentActivityDataSource::class
                    )
                ) as CurrentActivityDataSource
            )
            // WebViewAssetCache
            13 -> return WebViewAssetCache(
                cacheRepository = scope.get(
                    ServiceKey(
                        qualifier = "",
                        type = CacheRepository::class
                    )
                ) as CacheRepository,
                sessionRepository = scope.get(
                    ServiceKey(
                        qualifier = "",
                        type = SessionRepository::class
                    )
                ) as SessionRepository
            )
            // AdObjectLoader
            14 -> return AdObjectLoader(
                adRepository = scope.get(
                    ServiceKey(
                        qualifier = "",
                        type = AdRepository::class
                    )
                ) as AdRepository,
                campaignRepository = scope.get(
                    ServiceKey(
                        qualifier = "",
                        type = CampaignRepository::class
                    )
                ) as CampaignRepository,
                sendDiagnosticEvent = scope.get(
                    ServiceKey(
                        qualifier = "",
                        type = SendDiagnosticEvent::class
                    )
                ) as SendDiagnosticEvent,
                tokenProvider = scope.get(
                    ServiceKey(
                        qualifier = "",
                        type = TokenListProvider::class
                    )
                ) as TokenListProvider,
                adPlayerDispatcherHolder = scope.get(
                    ServiceKey(
                        qualifier = "",
                        type = AdPlayerCoroutineScope::class
                    )
                ) as AdPlayerCoroutineScope,
                webViewAdLoader = scope.get(
                    ServiceKey(
                        qualifier = "",
                        type = WebViewAdLoader::class
                    )
                ) as WebViewAdLoader,
                cacheWebViewAssets = scope.get(
                    ServiceKey(
                        qualifier = "",
                        type = CacheWebViewAssets::class
                    )
                ) as CacheWebViewAssets,
                cacheFile = scope.get(
                    ServiceKey(
                        qualifier = "",
                        type = CacheFileOwner::class
                    )
                ) as CacheFileOwner,
                sessionRepository = scope.get(
                    ServiceKey(
                        qualifier = "",
                        type = SessionRepository::class
                    )
                ) as SessionRepository,
                adRefreshManager = scope.get(
                    ServiceKey(
                        qualifier = "",
                        type = AdRefreshManager::class
                    )
                ) as AdRefreshManager
            )
            // AdPlayerRecovery
            15 -> return AdPlayerRecovery(
                getWebViewContainerUseCase = scope.get(
                    ServiceKey(
                        qualifier = "",
                        type = GetWebViewContainerUseCase::class
                    )
                ) as GetWebViewContainerUseCase,
                getWebViewBridgeUseCase = scope.get(
                    ServiceKey(
                        qualifier = "",
                        type = GetWebViewBridgeUseCase::class
                    )
                ) as GetWebViewBridgeUseCase,
                getAdPlayer = scope.get(
                    ServiceKey(
                        qualifier = "",
                        type = GetAdPlayer::class
                    )
                ) as GetAdPlayer,
                adViewerHtmlFactory = scope.get(
                    ServiceKey(
                        qualifier = "",
                        type = AdViewerHtmlFactory::class
                    )
                ) as AdViewerHtmlFactory,
                deviceInfoRepository = scope.get(
                    ServiceKey(
                        qualifier = "",
                        type = DeviceInfoRepository::class
                    )
                ) as DeviceInfoRepository,
                sessionRepository = scope.get(
                    ServiceKey(
                        qualifier = "",
                        type = SessionRepository::class
                    )
                ) as SessionRepository,
                sendDiagnosticEvent = scope.get(
                    ServiceKey(
                        qualifier = "",
                        type = SendDiagnosticEvent::class
                    )
                ) as SendDiagnosticEvent,
                safeCallbackHandler = IndexedServiceFactory(12, scope)
            )
            // LoadAdHandler
            16 -> return LoadAdHandler(
                load = scope.get(
                    ServiceKey(
                        qualifier = "",
                        type = Load::class
                    )
                ) as Load,
                sendDiagnosticEvent = scope.get(
                    ServiceKey(
                        qualifier = "",
                        type = SendDiagnosticEvent::class
                    )
                ) as SendDiagnosticEvent,
                getInitializationState = scope.get(
                    ServiceKey(
                        qualifier = "",
                        type = GetInitializationState::class
                    )
                ) as GetInitializationState,
                awaitInitialization = scope.get(
                    ServiceKey(
                        qualifier = "",
                        type = AwaitInitialization::class
                    )
                ) as AwaitInitialization,
                sessionRepository = scope.get(
                    ServiceKey(
                        qualifier = "",
                        type = SessionRepository::class
                    )
                ) as SessionRepository,
                adRepository = scope.get(
                    ServiceKey(
                        qualifier = "",
                        type = AdRepository::class
                    )
                ) as AdRepository,
                safeCallbackInvoke = scope.get(
                    ServiceKey(
                        qualifier = "",
                        type = SafeCallbackInvoke::class
                    )
                ) as SafeCallbackInvoke,
                cleanUpScope = scope.get(
                    ServiceKey(
                        qualifier = "",
                        type = CleanUpScopeOwner::class
                    )
                ) as CleanUpScopeOwner,
                logger = scope.get(
                    ServiceKey(
                        qualifier = "",
                        type = Logger::class
                    )
                ) as Logger,
                safeCallbackHandler = scope.get(
                    ServiceKey(
                        qualifier = "",
                        type = SafeCallbackHandler::class
                    )
                ) as SafeCallbackHandler,
                operativeLoadErrorReporter = scope.get(
                    ServiceKey(
                        qualifier = "",
                        type = OperativeLoadErrorReporter::class
                    )
                ) as OperativeLoadErrorReporter
            )
            // CacheFileOwner
            17 -> return CacheFileOwner(
                cacheFile = scope.get(
                    ServiceKey(
                        qualifier = "",
                        type = CacheFile::class
                    )
                ) as CacheFile,
                sendDiagnosticEvent = scope.get(
                    ServiceKey(
                        qualifier = "",
                        type = SendDiagnosticEvent::class
                    )
                ) as SendDiagnosticEvent
            )
            // AdRefreshManager
            18 -> return AdRefreshManager(
                scope.get(
                    ServiceKey(
                        qualifier = "ad_refresh_scope",
                        type = CoroutineScope::class
                    )
                ) as CoroutineScope,
                scope.get(
                    ServiceKey(
                        qualifier = "",
                        type = AdRepository::class
                    )
                ) as AdRepository,
                scope.get(
                    ServiceKey(
                        qualifier = "",
                        type = CacheFileOwner::class
                    )
                ) as CacheFileOwner,
                scope.get(
                    ServiceKey(
                        qualifier = "",
                        type = Refresh::class
                    )
                ) as Refresh,
                scope.get(
                    ServiceKey(
                        qualifier = "",
                        type = SendDiagnosticEvent::class
                    )
                ) as SendDiagnosticEvent
            )
            // ilrd_scope coroutine scope
            19 -> {
                // Three lookups run in sequence before any context is put together. A missing or
                // wrongly typed ISDKDispatchers, sdk-qualified exception handler or public_job Job
                // therefore throws before ScopeFactory.create is reached. ISDKDispatchers is
                // fetched whole, but only its default dispatcher goes into the context below.
                val dispatchers = scope.get(
                    ServiceKey(
                        qualifier = "",
                        type = ISDKDispatchers::class
                    )
                ) as ISDKDispatchers
                // Branch 4 asks for the same sdk-qualified key, so if the locator hands out a
                // single instance, both objects share one handler. In a coroutine context, a
                // CoroutineExceptionHandler receives exceptions that escape root coroutines
                // started with launch. Failures from async stay in the returned Deferred and do
                // not reach it.
                val exceptionHandler = scope.get(
                    ServiceKey(
                        qualifier = "sdk",
                        type = CoroutineExceptionHandler::class
                    )
                ) as CoroutineExceptionHandler
                // This Job goes into the context handed to ScopeFactory.create. If the returned
                // scope keeps that context, then by kotlinx.coroutines rules coroutines launched
                // from it become children of this Job. Cancelling the Job cancels them all, and
                // launches made after it is cancelled are cancelled at once. The Job comes from
                // the locator rather than being created here, so whatever else holds the
                // public_job binding controls the lifetime of this scope too.
                val job = scope.get(
                    ServiceKey(
                        qualifier = "public_job",
                        type = Job::class
                    )
                ) as Job
                // CoroutineContext.plus keeps the rightmost element when two share a key. Here the
                // Job, the dispatcher, the CoroutineName and the CoroutineExceptionHandler each
                // have their own key, so all four survive and their order changes nothing. The
                // name ilrd_scope labels these coroutines in debug output when coroutine debugging
                // is on. The dispatcher comes from dispatchers.default, not from the
                // default_dispatcher key used by other recipes, so the two need not be the same
                // dispatcher.
                return ScopeFactory.create(
                    job + dispatchers.default + CoroutineName(
                        name = "ilrd_scope"
                    ) + exceptionHandler
                )
            }
            // WebViewAdLoader
            20 -> return WebViewAdLoader(
                webViewContainerUseCase = scope.get(
                    ServiceKey(
                        qualifier = "",
                        type = GetWebViewContainerUseCase::class
                    )
                ) as GetWebViewContainerUseCase,
                webViewBridgeUseCase = scope.get(
                    ServiceKey(
                        qualifier = "",
                        type = GetWebViewBridgeUseCase::class
                    )
                ) as GetWebViewBridgeUseCase,
                adPlayerUseCase = scope.get(
                    ServiceKey(
                        qualifier = "",
                        type = GetAdPlayer::class
                    )
                ) as GetAdPlayer,
                htmlBuilder = scope.get(
                    ServiceKey(
                        qualifier = "",
                        type = AdViewerHtmlFactory::class
                    )
                ) as AdViewerHtmlFactory,
                deviceInfoRepository = scope.get(
                    ServiceKey(
                        qualifier = "",
                        type = DeviceInfoRepository::class
                    )
                ) as DeviceInfoRepository,
                sendDiagnosticEvent = scope.get(
                    ServiceKey(
                        qualifier = "",
                        type = SendDiagnosticEvent::class
                    )
                ) as SendDiagnosticEvent
            )
            // SafeCallbackInvokeImpl
            21 -> return SafeCallbackInvokeImpl(
                scope.get(
                    ServiceKey(
                        qualifier = "main_dispatcher",
                        type = CoroutineDispatcher::class
                    )
                ) as CoroutineDispatcher
            )
            // CallbackDispatcher.createSession
            22 -> return CallbackDispatcher.createSession(
                scope.get(
                    ServiceKey(
                        qualifier = "",
                        type = AdLoadHandler::class
                    )
                ) as AdLoadHandler,
                scope.get(
                    ServiceKey(
                        qualifier = "io_dispatcher",
                        type = CoroutineDispatcher::class
                    )
                ) as CoroutineDispatcher,
                "privacy_fsm.pb"
            )
            // RequestThrottler
            23 -> return RequestThrottler(
                defaultDispatcher = scope.get(
                    ServiceKey(
                        qualifier = "default_dispatcher",
                        type = CoroutineDispatcher::class
                    )
                ) as CoroutineDispatcher
            )
            // ConsumerResultCallback
            24 -> return ConsumerResultCallback(
                sessionRepository = scope.get(
                    ServiceKey(
                        qualifier = "",
                        type = SessionRepository::class
                    )
                ) as SessionRepository
            )
            // NavigationEventFactory
            25 -> return NavigationEventFactory(
                sessionRepository = scope.get(
                    ServiceKey(
                        qualifier = "",
                        type = SessionRepository::class
                    )
                ) as SessionRepository
            )
            // GameIdManager
            26 -> return GameIdManager(
                getGameId = scope.get(
                    ServiceKey(
                        qualifier = "",
                        type = GetGameId::class
                    )
                ) as GetGameId,
                setGameId = scope.get(
                    ServiceKey(
                        qualifier = "",
                        type = SetGameId::class
                    )
                ) as SetGameId
            )
            // DiagnosticEventReporter
            27 -> return DiagnosticEventReporter(
                scope.get(
                    ServiceKey(
                        qualifier = "",
                        type = DiagnosticEventRepository::class
                    )
                ) as DiagnosticEventRepository,
                scope.get(
                    ServiceKey(
                        qualifier = "",
                        type = DiagnosticEventFactory::class
                    )
                ) as DiagnosticEventFactory,
                scope.get(
                    ServiceKey(
                        qualifier = "",
                        type = LifecycleDataSource::class
                    )
                ) as LifecycleDataSource
            )
            // AdRequestRepository
            else -> return AdRequestRepository(
                sessionRepository = scope.get(
                    ServiceKey(
                        qualifier = "",
                        type = SessionRepository::class
                    )
                ) as SessionRepository,
                sendDiagnosticEvent = scope.get(
                    ServiceKey(
                        qualifier = "",
                        type = SendDiagnosticEvent::class
                    )
                ) as SendDiagnosticEvent
            )
        }
    }
}
