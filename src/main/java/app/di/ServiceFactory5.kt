/*
 * Builds one service object per call, chosen by an integer index, out of dependencies pulled from
 * a ServiceLocator. A caller creates ServiceFactory5 with an index and a container and later calls
 * invoke. The when expression then picks one branch. That branch asks the container for each
 * dependency by ServiceKey, a qualifier string paired with a class, casts each result to the
 * expected type and passes it to a constructor. The container is the only shared state, and it
 * must already hold every key the chosen branch asks for by the time invoke runs.
 */
package app.di

import ads.model.GatewayConfig
import ads.recovery.AdRequestHandler
import ads.recovery.GetClientInfoImpl
import ads.recovery.CoherenceSessionManager
import ads.recovery.CommonConfigProvider
import ads.recovery.ConfigurationProvider
import ads.recovery.DefaultAdViewerRequest
import ads.recovery.DefaultSharedDataRequest
import ads.recovery.DeviceSessionTracker
import ads.recovery.ForegroundTracker
import ads.recovery.CachedAssetLoader
import ads.recovery.HttpGatewayClient
import ads.recovery.HttpRequestSender
import ads.recovery.InitializationCompletedRequestBuilder
import ads.recovery.SharedInitializationRequestBuilder
import ads.recovery.InitializationRequestFromValuesBuilder
import ads.recovery.IntentCreationHandler
import ads.recovery.IntentOpener
import ads.recovery.IntentUrlOpener
import ads.recovery.MediationRequestBuilder
import ads.recovery.SessionTokenHandler
import ads.recovery.ScreenshotService
import ads.recovery.SharedDataRequestBuilder
import ads.recovery.UniversalRequestBuilder
import ads.recovery.CachedWebViewAssetFinder
import ads.recovery.WebViewBridgeFactory
import ads.runtime.AssetCacheManager
import ads.runtime.OpenMeasurementRepositoryImpl
import appcontext.AdLoadHandler
import app.bridge.CurrentActivityScope
import app.device.PlayerPrefsReader
import app.device.SdkState
import app.gateway.NativeConfiguration
import com.unity3d.ads.core.data.datasource.AdQualityVersionDataSource
import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.core.data.datasource.CurrentActivityDataSource
import com.unity3d.ads.core.data.datasource.FIdExistenceDataSource
import com.unity3d.ads.core.data.datasource.ForegroundDurationReader
import com.unity3d.ads.core.data.manager.OfferwallManager
import com.unity3d.ads.core.data.manager.OmidManager
import com.unity3d.ads.core.data.repository.CacheRepository
import com.unity3d.ads.core.data.repository.CampaignRepository
import com.unity3d.ads.core.data.repository.DeveloperConsentRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.MediationRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.data.repository.TcfRepository
import com.unity3d.ads.core.domain.CacheWebViewAssets
import com.unity3d.ads.core.domain.GetAdViewerRequest
import com.unity3d.ads.core.domain.GetLimitedSessionToken
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.GetSharedDataTimestamps
import com.unity3d.ads.core.domain.GetUniversalRequestCommonAttributes
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import com.unity3d.ads.core.domain.GetUniversalRequestSharedData
import com.unity3d.ads.core.domain.HttpClientProvider
import com.unity3d.ads.core.domain.IntentCreation
import com.unity3d.ads.core.domain.MediationInfoConverter
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.SharedInitializationRequestPayload
import com.unity3d.ads.core.domain.coherence.CoherenceLibraryManager
import com.unity3d.ads.core.log.Logger
import com.unity3d.ads.gatewayclient.GatewayClient
import com.unity3d.services.core.domain.ISDKDispatchers
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import app.di.ServiceLocator
import app.di.ServiceModule

// Builds the service selected by factoryIndex from dependencies resolved through the container.
class ServiceFactory5(
    @JvmField val factoryIndex: Int,
    @JvmField val container: ServiceLocator
) : () -> Any? {
    /**
     * Indexes 0 to 28 each map to a fixed construction; any other value, such as -1 or 29, falls
     * to the else branch. Every branch except 12 calls a constructor, so each invoke yields a
     * freshly built object even when its dependencies are shared. Each cast uses as, so a key
     * bound to an object of the wrong type throws ClassCastException at that point rather than
     * returning null. The return type is Any?, so callers must cast the result back to the type
     * they registered this factory for.
     */
    override fun invoke(): Any? = when (factoryIndex) {
        // Index 0 wires the open-measurement repository to the dispatcher bound under the
        // "main_dispatcher" qualifier.
        0 -> {
            val dispatchers = container.resolve(ServiceKey("main_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher
            val omidManager = container.resolve(ServiceKey("", OmidManager::class)) as OmidManager
            OpenMeasurementRepositoryImpl(dispatchers, omidManager)
        }

        // Index 1 needs four ByteStringDataSource bindings that share one class and differ only by
        // qualifier. The qualifiers here are "gateway_cache.pb", "privacy.pb", "privacy_fsm.pb"
        // and "native_configuration.pb".
        1 -> {
            val byteStringDataSource = container.resolve(ServiceKey("gateway_cache.pb", ByteStringDataSource::class)) as ByteStringDataSource
            val byteStringDataSource2 = container.resolve(
                ServiceKey(
                    "privacy.pb",
                    ByteStringDataSource::class
                )
            ) as ByteStringDataSource
            val byteStringDataSource3 = container.resolve(
                ServiceKey(
                    "privacy_fsm.pb",
                    ByteStringDataSource::class
                )
            ) as ByteStringDataSource
            val byteStringDataSource4 = container.resolve(
                ServiceKey(
                    "native_configuration.pb",
                    ByteStringDataSource::class
                )
            ) as ByteStringDataSource
            val playerPrefsReader = container.resolve(ServiceKey("", PlayerPrefsReader::class)) as PlayerPrefsReader
            val nativeConfiguration = container.resolve(ServiceKey("", NativeConfiguration::class)) as NativeConfiguration
            val coroutineDispatcher = container.resolve(ServiceKey("io_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher
            val sendDiagnosticEvent = container.resolve(
                ServiceKey(
                    "",
                    SendDiagnosticEvent::class
                )
            ) as SendDiagnosticEvent
            val gatewayConfig = container.resolve(ServiceKey("", GatewayConfig::class)) as GatewayConfig
            // The four data sources are passed by position and all have the same type, so the
            // compiler will not flag a swap. Keep this order matched to the constructor's
            // parameters. Only the url property of the resolved GatewayConfig is handed on, not
            // the config object itself.
            AssetCacheManager(
                byteStringDataSource, byteStringDataSource2, byteStringDataSource3, byteStringDataSource4,
                playerPrefsReader, nativeConfiguration, coroutineDispatcher, sendDiagnosticEvent, gatewayConfig.url
            )
        }

        // Index 2 builds a coroutine scope rather than a service. Its context is combined from the
        // "public_job" Job, the default dispatcher of ISDKDispatchers, a fixed name and the "sdk"
        // exception handler.
        2 -> {
            val sDKDispatchers = container.resolve(ServiceKey("", ISDKDispatchers::class)) as ISDKDispatchers
            val coroutineExceptionHandler = container.resolve(
                ServiceKey(
                    "sdk",
                    CoroutineExceptionHandler::class
                )
            ) as CoroutineExceptionHandler
            val job = container.resolve(ServiceKey("public_job", Job::class)) as Job
            // Because the context already contains a Job, CoroutineScope uses that Job instead of
            // creating its own, so cancelling the "public_job" Job cancels work in this scope. The
            // CoroutineName "show_scope" only labels the coroutines. If the container returns the
            // same Job for indexes 2, 11 and 23, one cancellation stops all three scopes.
            CoroutineScope(job + sDKDispatchers.default + CoroutineName("show_scope") + coroutineExceptionHandler)
        }

        // Index 3 runs the gateway client's work on the "io_dispatcher" binding and takes its HTTP
        // client through HttpClientProvider.
        3 -> {
            val coroutineDispatcher2 = container.resolve(ServiceKey("io_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher
            val httpClientProvider = container.resolve(ServiceKey("", HttpClientProvider::class)) as HttpClientProvider
            val cachedAssetLoader = container.resolve(ServiceKey("", CachedAssetLoader::class)) as CachedAssetLoader
            // CachedAssetLoader resolved here is the type that index 28 constructs. That makes
            // index 28 a dependency of the gateway client.
            HttpGatewayClient(coroutineDispatcher2, httpClientProvider, cachedAssetLoader)
        }

        // Index 4 builds the request sender from the io dispatcher, the HTTP client provider, the
        // session repository and the logger. Index 5 resolves it in turn.
        4 -> {
            val coroutineDispatcher3 = container.resolve(ServiceKey("io_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher
            val httpClientProvider2 = container.resolve(ServiceKey("", HttpClientProvider::class)) as HttpClientProvider
            val sessionRepository = container.resolve(ServiceKey("", SessionRepository::class)) as SessionRepository
            val logger = container.resolve(ServiceKey("", Logger::class)) as Logger
            HttpRequestSender(coroutineDispatcher3, httpClientProvider2, sessionRepository, logger)
        }

        // Index 5 resolves three dispatchers: one io and two main. The fourth constructor argument
        // is HttpRequestSender, which index 4 builds, so the container must be able to produce
        // that binding before this branch runs.
        5 -> {
            val coroutineDispatcher4 = container.resolve(ServiceKey("io_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher
            // The main dispatcher is resolved twice: this copy goes straight to ScreenshotService,
            // and the next one goes to CurrentActivityScope.
            val coroutineDispatcher5 = container.resolve(ServiceKey("main_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher
            val coroutineDispatcher6 = container.resolve(ServiceKey("main_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher
            val currentActivityDataSource = container.resolve(
                ServiceKey(
                    "",
                    CurrentActivityDataSource::class
                )
            ) as CurrentActivityDataSource
            // CurrentActivityScope is built on the spot, not resolved from the container. Each
            // ScreenshotService therefore gets its own instance, tied to the main dispatcher and
            // the current activity source.
            val currentActivityScope = CurrentActivityScope(coroutineDispatcher6, currentActivityDataSource)
            val httpRequestSender = container.resolve(ServiceKey("", HttpRequestSender::class)) as HttpRequestSender
            ScreenshotService(coroutineDispatcher4, coroutineDispatcher5, currentActivityScope, httpRequestSender)
        }

        // Index 6 gathers the payload-to-request use case plus the session, device-info and
        // campaign repositories. Index 13 asks for exactly the same four keys and builds a
        // different class from them.
        6 -> {
            val getUniversalRequestForPayLoad = container.resolve(
                ServiceKey(
                    "",
                    GetUniversalRequestForPayLoad::class
                )
            ) as GetUniversalRequestForPayLoad
            val sessionRepository2 = container.resolve(ServiceKey("", SessionRepository::class)) as SessionRepository
            val deviceInfoRepository = container.resolve(
                ServiceKey(
                    "",
                    DeviceInfoRepository::class
                )
            ) as DeviceInfoRepository
            val campaignRepository = container.resolve(
                ServiceKey(
                    "",
                    CampaignRepository::class
                )
            ) as CampaignRepository
            UniversalRequestBuilder(getUniversalRequestForPayLoad, sessionRepository2, deviceInfoRepository, campaignRepository)
        }

        // Index 7 needs only the AdLoadHandler binding.
        7 -> {
            val adLoadHandler = container.resolve(ServiceKey("", AdLoadHandler::class)) as AdLoadHandler
            CommonConfigProvider(adLoadHandler)
        }

        // Indexes 8, 9 and 10 resolve the same three keys in the same order: AdLoadHandler,
        // IntentCreation and Logger. The branches differ only in the class they construct, so a
        // change to one dependency list usually belongs in all three.
        8 -> {
            val adLoadHandler2 = container.resolve(ServiceKey("", AdLoadHandler::class)) as AdLoadHandler
            val intentCreation = container.resolve(ServiceKey("", IntentCreation::class)) as IntentCreation
            val logger2 = container.resolve(ServiceKey("", Logger::class)) as Logger
            IntentOpener(adLoadHandler2, intentCreation, logger2)
        }

        9 -> {
            val adLoadHandler3 = container.resolve(ServiceKey("", AdLoadHandler::class)) as AdLoadHandler
            val intentCreation2 = container.resolve(ServiceKey("", IntentCreation::class)) as IntentCreation
            val logger3 = container.resolve(ServiceKey("", Logger::class)) as Logger
            IntentUrlOpener(adLoadHandler3, intentCreation2, logger3)
        }

        10 -> {
            val adLoadHandler4 = container.resolve(ServiceKey("", AdLoadHandler::class)) as AdLoadHandler
            val intentCreation3 = container.resolve(ServiceKey("", IntentCreation::class)) as IntentCreation
            val logger4 = container.resolve(ServiceKey("", Logger::class)) as Logger
            IntentCreationHandler(adLoadHandler4, intentCreation3, logger4)
        }

        // Index 11 repeats the scope recipe of index 2 with the name "transaction_scope", so it
        // shares the same parent Job key and exception handler key.
        11 -> {
            val sDKDispatchers2 = container.resolve(ServiceKey("", ISDKDispatchers::class)) as ISDKDispatchers
            val coroutineExceptionHandler2 = container.resolve(
                ServiceKey(
                    "sdk",
                    CoroutineExceptionHandler::class
                )
            ) as CoroutineExceptionHandler
            val job2 = container.resolve(ServiceKey("public_job", Job::class)) as Job
            CoroutineScope(job2 + sDKDispatchers2.default + CoroutineName("transaction_scope") + coroutineExceptionHandler2)
        }

        // Index 12 builds nothing. It resolves the binding keyed by the AdPlayerCoroutineScope
        // class and returns it cast to CoroutineScope. A ClassCastException follows if that
        // binding is not a CoroutineScope.
        12 -> {
            container.resolve(ServiceKey("", com.unity3d.ads.adplayer.AdPlayerCoroutineScope::class)) as CoroutineScope
        }

        // Index 13 uses the same four dependencies as index 6, in the same order, to build
        // DefaultAdViewerRequest.
        13 -> {
            val getUniversalRequestForPayLoad2 = container.resolve(
                ServiceKey(
                    "",
                    GetUniversalRequestForPayLoad::class
                )
            ) as GetUniversalRequestForPayLoad
            val sessionRepository3 = container.resolve(ServiceKey("", SessionRepository::class)) as SessionRepository
            val deviceInfoRepository2 = container.resolve(
                ServiceKey(
                    "",
                    DeviceInfoRepository::class
                )
            ) as DeviceInfoRepository
            val campaignRepository2 = container.resolve(
                ServiceKey(
                    "",
                    CampaignRepository::class
                )
            ) as CampaignRepository
            DefaultAdViewerRequest(getUniversalRequestForPayLoad2, sessionRepository3, deviceInfoRepository2, campaignRepository2)
        }

        // Index 14 pairs the payload-to-request use case with MediationInfoConverter.
        14 -> {
            val getUniversalRequestForPayLoad3 = container.resolve(
                ServiceKey(
                    "",
                    GetUniversalRequestForPayLoad::class
                )
            ) as GetUniversalRequestForPayLoad
            val mediationInfoConverter = container.resolve(
                ServiceKey(
                    "",
                    MediationInfoConverter::class
                )
            ) as MediationInfoConverter
            MediationRequestBuilder(getUniversalRequestForPayLoad3, mediationInfoConverter)
        }

        // Index 15 combines device info and session state, resolving the device repository first.
        15 -> {
            val deviceInfoRepository3 = container.resolve(
                ServiceKey(
                    "",
                    DeviceInfoRepository::class
                )
            ) as DeviceInfoRepository
            val sessionRepository4 = container.resolve(ServiceKey("", SessionRepository::class)) as SessionRepository
            DeviceSessionTracker(deviceInfoRepository3, sessionRepository4)
        }

        // Index 16 has the widest request-builder dependency list. It takes the four request
        // inputs of index 6 and adds SdkState, TcfRepository and MediationInfoConverter.
        16 -> {
            val getUniversalRequestForPayLoad4 = container.resolve(
                ServiceKey(
                    "",
                    GetUniversalRequestForPayLoad::class
                )
            ) as GetUniversalRequestForPayLoad
            val sessionRepository5 = container.resolve(ServiceKey("", SessionRepository::class)) as SessionRepository
            val deviceInfoRepository4 = container.resolve(
                ServiceKey(
                    "",
                    DeviceInfoRepository::class
                )
            ) as DeviceInfoRepository
            val campaignRepository3 = container.resolve(
                ServiceKey(
                    "",
                    CampaignRepository::class
                )
            ) as CampaignRepository
            val sdkState = container.resolve(ServiceKey("", SdkState::class)) as SdkState
            val tcfRepository = container.resolve(ServiceKey("", TcfRepository::class)) as TcfRepository
            val mediationInfoConverter2 = container.resolve(
                ServiceKey(
                    "",
                    MediationInfoConverter::class
                )
            ) as MediationInfoConverter
            // Arguments are passed by position in the order they were resolved above; keep both
            // orders matched to the constructor when adding a parameter.
            InitializationRequestFromValuesBuilder(
                getUniversalRequestForPayLoad4, sessionRepository5, deviceInfoRepository4,
                campaignRepository3, sdkState, tcfRepository, mediationInfoConverter2
            )
        }

        // Index 17 collects client information from six sources: session and mediation
        // repositories, the OMID and offerwall managers, and two data sources.
        17 -> {
            val sessionRepository6 = container.resolve(ServiceKey("", SessionRepository::class)) as SessionRepository
            val mediationRepository = container.resolve(
                ServiceKey(
                    "",
                    MediationRepository::class
                )
            ) as MediationRepository
            val omidManager2 = container.resolve(ServiceKey("", OmidManager::class)) as OmidManager
            val offerwallManager = container.resolve(ServiceKey("", OfferwallManager::class)) as OfferwallManager
            val fIdExistenceDataSource = container.resolve(
                ServiceKey(
                    "",
                    FIdExistenceDataSource::class
                )
            ) as FIdExistenceDataSource
            val adQualityVersionDataSource = container.resolve(
                ServiceKey(
                    "",
                    AdQualityVersionDataSource::class
                )
            ) as AdQualityVersionDataSource
            GetClientInfoImpl(
                sessionRepository6, mediationRepository, omidManager2,
                offerwallManager, fIdExistenceDataSource, adQualityVersionDataSource
            )
        }

        // Index 18 needs only the payload-to-request use case and the device-info repository.
        18 -> {
            val getUniversalRequestForPayLoad5 = container.resolve(
                ServiceKey(
                    "",
                    GetUniversalRequestForPayLoad::class
                )
            ) as GetUniversalRequestForPayLoad
            val deviceInfoRepository5 = container.resolve(
                ServiceKey(
                    "",
                    DeviceInfoRepository::class
                )
            ) as DeviceInfoRepository
            InitializationCompletedRequestBuilder(getUniversalRequestForPayLoad5, deviceInfoRepository5)
        }

        // Index 19 is the only branch besides the else branch that resolves "default_dispatcher".
        // Its GetRequestPolicy comes from the "ad_req" qualifier, so a policy registered under
        // another qualifier will not be picked up here.
        19 -> {
            val coroutineDispatcher7 = container.resolve(ServiceKey("default_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher
            val getAdViewerRequest = container.resolve(ServiceKey("", GetAdViewerRequest::class)) as GetAdViewerRequest
            val getRequestPolicy = container.resolve(ServiceKey("ad_req", GetRequestPolicy::class)) as GetRequestPolicy
            // GatewayClient is resolved through its interface key; which implementation arrives
            // depends on what the container binds to that key.
            val gatewayClient = container.resolve(ServiceKey("", GatewayClient::class)) as GatewayClient
            AdRequestHandler(coroutineDispatcher7, getAdViewerRequest, getRequestPolicy, gatewayClient)
        }

        // Index 20 combines the shared initialization payload with the payload-to-request use
        // case.
        20 -> {
            val sharedInitializationRequestPayload = container.resolve(
                ServiceKey(
                    "",
                    SharedInitializationRequestPayload::class
                )
            ) as SharedInitializationRequestPayload
            val getUniversalRequestForPayLoad6 = container.resolve(
                ServiceKey(
                    "",
                    GetUniversalRequestForPayLoad::class
                )
            ) as GetUniversalRequestForPayLoad
            SharedInitializationRequestBuilder(sharedInitializationRequestPayload, getUniversalRequestForPayLoad6)
        }

        // Index 21 reads device info, session and mediation repositories, resolved in that order.
        21 -> {
            val deviceInfoRepository6 = container.resolve(
                ServiceKey(
                    "",
                    DeviceInfoRepository::class
                )
            ) as DeviceInfoRepository
            val sessionRepository7 = container.resolve(ServiceKey("", SessionRepository::class)) as SessionRepository
            val mediationRepository2 = container.resolve(
                ServiceKey(
                    "",
                    MediationRepository::class
                )
            ) as MediationRepository
            ConfigurationProvider(deviceInfoRepository6, sessionRepository7, mediationRepository2)
        }

        // Index 22 wraps the session repository alone.
        22 -> {
            val sessionRepository8 = container.resolve(ServiceKey("", SessionRepository::class)) as SessionRepository
            SessionTokenHandler(sessionRepository8)
        }

        // Index 23 is the third scope built from the same ingredients as indexes 2 and 11, named
        // "get_token_scope".
        23 -> {
            val sDKDispatchers3 = container.resolve(ServiceKey("", ISDKDispatchers::class)) as ISDKDispatchers
            val coroutineExceptionHandler3 = container.resolve(
                ServiceKey(
                    "sdk",
                    CoroutineExceptionHandler::class
                )
            ) as CoroutineExceptionHandler
            val job3 = container.resolve(ServiceKey("public_job", Job::class)) as Job
            CoroutineScope(job3 + sDKDispatchers3.default + CoroutineName("get_token_scope") + coroutineExceptionHandler3)
        }

        // Index 24 depends only on ForegroundDurationReader.
        24 -> {
            val foregroundDurationReader = container.resolve(
                ServiceKey(
                    "",
                    ForegroundDurationReader::class
                )
            ) as ForegroundDurationReader
            ForegroundTracker(foregroundDurationReader)
        }

        // Index 25 joins session state with CoherenceLibraryManager.
        25 -> {
            val sessionRepository9 = container.resolve(ServiceKey("", SessionRepository::class)) as SessionRepository
            val coherenceLibraryManager = container.resolve(
                ServiceKey(
                    "",
                    CoherenceLibraryManager::class
                )
            ) as CoherenceLibraryManager
            CoherenceSessionManager(sessionRepository9, coherenceLibraryManager)
        }

        // Index 26 composes two use cases, one for shared data and one for common attributes.
        26 -> {
            val getUniversalRequestSharedData = container.resolve(
                ServiceKey(
                    "",
                    GetUniversalRequestSharedData::class
                )
            ) as GetUniversalRequestSharedData
            val getUniversalRequestCommonAttributes = container.resolve(
                ServiceKey(
                    "",
                    GetUniversalRequestCommonAttributes::class
                )
            ) as GetUniversalRequestCommonAttributes
            SharedDataRequestBuilder(getUniversalRequestSharedData, getUniversalRequestCommonAttributes)
        }

        // Index 27 needs five collaborators: shared-data timestamps, session and device
        // repositories, a limited session token source and developer consent.
        27 -> {
            val getSharedDataTimestamps = container.resolve(
                ServiceKey(
                    "",
                    GetSharedDataTimestamps::class
                )
            ) as GetSharedDataTimestamps
            val sessionRepository10 = container.resolve(ServiceKey("", SessionRepository::class)) as SessionRepository
            val deviceInfoRepository7 = container.resolve(
                ServiceKey(
                    "",
                    DeviceInfoRepository::class
                )
            ) as DeviceInfoRepository
            val getLimitedSessionToken = container.resolve(
                ServiceKey(
                    "",
                    GetLimitedSessionToken::class
                )
            ) as GetLimitedSessionToken
            val developerConsentRepository = container.resolve(
                ServiceKey(
                    "",
                    DeveloperConsentRepository::class
                )
            ) as DeveloperConsentRepository
            DefaultSharedDataRequest(
                getSharedDataTimestamps, sessionRepository10, deviceInfoRepository7,
                getLimitedSessionToken, developerConsentRepository
            )
        }

        // Index 28 builds the loader that index 3 resolves. Its own five dependencies must
        // therefore be available whenever the gateway client is created.
        28 -> {
            val cacheRepository = container.resolve(ServiceKey("", CacheRepository::class)) as CacheRepository
            val sessionRepository11 = container.resolve(ServiceKey("", SessionRepository::class)) as SessionRepository
            val adLoadHandler5 = container.resolve(ServiceKey("", AdLoadHandler::class)) as AdLoadHandler
            val cacheWebViewAssets = container.resolve(ServiceKey("", CacheWebViewAssets::class)) as CacheWebViewAssets
            // The variable name differs from its type; the binding requested is keyed by
            // CachedWebViewAssetFinder.
            val webViewAssetCache = container.resolve(ServiceKey("", CachedWebViewAssetFinder::class)) as CachedWebViewAssetFinder
            CachedAssetLoader(cacheRepository, sessionRepository11, adLoadHandler5, cacheWebViewAssets, webViewAssetCache)
        }

        else -> {
            // The else branch catches every index outside 0 to 28, including negative values. For
            // example, both factoryIndex 29 and factoryIndex -5 produce a WebViewBridgeFactory
            // here, with no error for an unexpected index.
            val coroutineDispatcher8 = container.resolve(ServiceKey("default_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher
            val sendDiagnosticEvent2 = container.resolve(
                ServiceKey(
                    "",
                    SendDiagnosticEvent::class
                )
            ) as SendDiagnosticEvent
            val logger5 = container.resolve(ServiceKey("", Logger::class)) as Logger
            // This bridge factory runs on the "default_dispatcher" binding and reports through the
            // diagnostic event sender and the logger.
            WebViewBridgeFactory(coroutineDispatcher8, sendDiagnosticEvent2, logger5)
        }
    }

    // The module argument is not used; only the container and the index are kept.
    constructor(module: ServiceModule, container: ServiceLocator, factoryIndex: Int) : this(factoryIndex, container)
}
