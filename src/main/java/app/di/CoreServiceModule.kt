package app.di

import ads.model.OperationType
import ads.recovery.GameIdProvider
import ads.recovery.InitializationPolicyClamp
import ads.recovery.MediationInfoConverterImpl
import ads.recovery.MediationProviderParserImpl
import ads.recovery.UrlQueryRemover
import ads.runtime.AdRepositoryImpl
import ads.runtime.AdRevenueRepositoryImpl
import ads.runtime.CampaignRepositoryImpl
import ads.runtime.EventFlowHolder
import ads.runtime.TransactionEventRepositoryImpl
import ads.runtime.DiagnosticEventRepositoryImpl
import app.ads.support.AdRevenueEventMapper
import app.ads.support.GatewayEventResponseHandler
import app.ads.support.GatewayRequestSender
import app.ads.support.DiagnosticEventFactory
import app.ads.support.UniversalRequestTtlChecker
import app.device.DataStoreProvider
import app.device.DeviceDataCollector
import app.device.FirebaseInstanceIdSource
import app.device.PlayerPrefsReader
import app.device.StoreListSource
import app.device.StringStoreAccessor
import app.device.TcfStringSource
import appcontext.AdLoadHandler
import com.unity3d.ads.core.data.datasource.FIdDataSource
import com.unity3d.ads.core.data.datasource.StaticDeviceInfoDataSource
import com.unity3d.ads.core.data.datasource.StoreDataSource
import com.unity3d.ads.core.data.datasource.TcfDataSource
import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.data.repository.AdRevenueRepository
import com.unity3d.ads.core.data.repository.CampaignRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepositoryImpl
import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import com.unity3d.ads.core.data.repository.TransactionEventRepository
import com.unity3d.ads.core.domain.GetGameId
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.GetRequestPolicyImpl
import com.unity3d.ads.core.domain.GetSafeguardedInitializationPolicy
import com.unity3d.ads.core.domain.GetSharedDataTimestamps
import com.unity3d.ads.core.domain.MediationInfoConverter
import com.unity3d.ads.core.domain.MediationProviderParser
import com.unity3d.ads.core.domain.RemoveUrlQuery
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.events.GetAdRevenueEventData
import com.unity3d.ads.core.domain.events.HandleGatewayEventResponse
import com.unity3d.ads.core.domain.events.UniversalRequestTtlValidator
import com.unity3d.ads.core.log.AndroidLogger
import com.unity3d.ads.core.log.Logger
import com.unity3d.ads.gatewayclient.GatewayClient
import kotlin.reflect.KClass
import com.unity3d.ads.core.domain.GetAdPlayer
import com.unity3d.ads.core.domain.GetAdPlayerImpl
import com.unity3d.ads.core.domain.DeliverModuleConfigs
import device.ModuleInitNotifier
import app.adquality.AdQualityHandler
import com.unity3d.ads.core.domain.adquality.InitializeAdQuality
import com.unity3d.ads.core.domain.coherence.CoherenceLibraryManager
import com.unity3d.ads.core.domain.coherence.CoherenceLibraryManagerImpl
import com.unity3d.ads.core.data.manager.OmidManager
import com.unity3d.ads.core.data.manager.OmidManagerImpl
import ads.recovery.InitDataProvider
import com.unity3d.ads.core.domain.GetInitializationRequestPayload
import billing.CacheRepository2
import com.unity3d.ads.core.domain.GetLimitedSessionToken
import com.unity3d.ads.core.domain.GetLimitedSessionTokenImpl
import com.unity3d.ads.core.domain.adquality.UpdateAdQualitySessionToken
import com.unity3d.ads.core.domain.adquality.UpdateAdQualitySessionTokenImpl
import ads.runtime.DeveloperConsentRepositoryImpl
import com.unity3d.ads.core.data.datasource.DeveloperConsentDataSource
import com.unity3d.ads.core.data.datasource.DeveloperConsentDataSourceImpl
import com.unity3d.ads.core.data.manager.StorageManager
import com.unity3d.ads.core.data.manager.StorageManagerImpl
import com.unity3d.ads.core.data.repository.DeveloperConsentRepository
import com.unity3d.ads.core.data.repository.MediationRepository
import com.unity3d.ads.core.data.repository.MediationRepositoryImpl
import com.unity3d.services.core.device.Storage
import storage.KeyValueStorage
import com.unity3d.ads.core.data.manager.OfferwallManager
import com.unity3d.ads.core.data.manager.OfferwallManagerImpl
import com.unity3d.ads.core.domain.GetByteStringId
import com.unity3d.ads.core.domain.GetByteStringIdImpl
import com.unity3d.ads.core.domain.IntentCreation
import com.unity3d.ads.core.domain.IntentCreationImpl
import app.ads.support.UniversalRequestCoordinator
import app.ads.support.UniversalRequestCoordinatorImpl
import com.unity3d.ads.core.data.datasource.InstallReferrerDataSource
import com.unity3d.ads.core.data.datasource.InstallReferrerDataSourceImpl
import com.unity3d.ads.core.data.datasource.ModuleInitParamsDataSource
import com.unity3d.ads.core.data.datasource.ModuleInitParamsDataSourceImpl
import com.unity3d.ads.core.data.manager.OptimisticInitializationManager
import com.unity3d.ads.core.data.manager.OptimisticInitializationManagerImpl
import com.unity3d.ads.core.data.manager.SDKPropertiesManager
import com.unity3d.ads.core.data.manager.SDKPropertiesManagerImpl
import com.unity3d.ads.core.data.repository.LegacyUserConsentRepository
import com.unity3d.ads.core.data.repository.LegacyUserConsentRepositoryImpl
import com.unity3d.ads.core.domain.CreateFile
import com.unity3d.ads.core.domain.CreateFileImpl
import com.unity3d.ads.core.domain.GetAdRequest
import com.unity3d.ads.core.domain.GetAdRequestImpl
import com.unity3d.ads.core.domain.GetIsModulesInitEnabled
import com.unity3d.ads.core.domain.GetIsModulesInitEnabledImpl
import com.unity3d.ads.core.domain.HandleGatewayAdResponse
import com.unity3d.ads.core.domain.HandleGatewayAdResponseImpl
import com.unity3d.ads.core.domain.om.InitializeOMSDK
import com.unity3d.ads.core.domain.om.InitializeOMSDKImpl
import com.unity3d.ads.core.domain.privacy.FlattenerRulesUseCase
import com.unity3d.ads.core.domain.privacy.FlattenerRulesUseCaseImpl
import ads.model.GatewayConfig
import ads.recovery.AdViewerHtmlFactory
import ads.recovery.CronetProviderConfig
import ads.recovery.InitializationCompletedHandler
import ads.recovery.SessionHandler
import ads.recovery.SessionTokenHandler
import ads.recovery.CachedWebViewAssetFinder
import ads.runtime.CacheRepositoryImpl
import androidx.datastore.core.DataMigration
import app.device.FirebaseAnalyticsPresenceCheck
import app.device.OpenGlRendererMigration
import app.device.SdkState
import appcontext.AdFormatHelper
import com.unity3d.ads.core.data.datasource.AndroidLifecycleDataSource
import com.unity3d.ads.core.data.datasource.FIdExistenceDataSource
import com.unity3d.ads.core.data.datasource.LifecycleDataSource
import com.unity3d.ads.core.data.repository.CacheRepository
import com.unity3d.ads.core.domain.GetInitializationState
import com.unity3d.ads.core.domain.GetOpenGLRendererInfo
import com.unity3d.ads.core.domain.HttpClientProvider
import com.unity3d.ads.core.domain.HttpClientProviderImpl
import com.unity3d.ads.core.domain.Load
import com.unity3d.ads.core.domain.LoadImpl
import com.unity3d.ads.core.domain.SendWebViewClientErrorDiagnostics
import com.unity3d.ads.core.domain.SendWebViewClientErrorDiagnosticsImpl
import com.unity3d.ads.core.domain.SetGameId
import com.unity3d.ads.core.domain.Show
import com.unity3d.ads.core.domain.ShowImpl
import com.unity3d.ads.core.domain.TriggerInitializationCompletedRequest
import com.unity3d.ads.gatewayclient.RequestUrlFactory
import com.unity3d.services.core.di.CoreUseCaseModule
import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.SDKDispatchers
import com.unity3d.services.core.network.core.HttpClient
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/**
 * The services that the use cases look up and that no factory builds: each is constructed here
 * from its class, under the key its users look it up by. ServiceModule.register runs this first;
 * like the factories' services, each is built on its first lookup, once.
 */
object CoreServiceModule {
    @JvmStatic
    fun register(container: ServiceLocator) {
        fun single(type: KClass<*>, factory: () -> Any?) = container.register(ServiceKey(type), lazy(factory))
        fun named(qualifier: String, type: KClass<*>, factory: () -> Any?) = container.register(ServiceKey(qualifier, type), lazy(factory))
        fun <T> get(type: KClass<*>, qualifier: String = ""): T = container.get(ServiceKey(qualifier, type))

        single(AdLoadHandler::class) { AdLoadHandler() }
        single(Logger::class) { AndroidLogger() }
        single(TcfDataSource::class) { TcfStringSource() }
        single(PlayerPrefsReader::class) { PlayerPrefsReader(container.get(ServiceKey(AdLoadHandler::class))) }
        // ServiceFactory3's case 21: ServiceModule leaves this key to the registration here.
        single(StoreDataSource::class) { StoreListSource(container.get(ServiceKey(AdLoadHandler::class)), container.get(ServiceKey(Logger::class))) }
        single(StaticDeviceInfoDataSource::class) {
            DeviceDataCollector(
                container.get(ServiceKey(AdLoadHandler::class)),
                container.get(ServiceKey(StoreDataSource::class)),
                container.get(ServiceKey(Logger::class)),
            )
        }
        single(AdRepository::class) { AdRepositoryImpl() }
        single(AdRevenueRepository::class) { AdRevenueRepositoryImpl() }
        single(GetAdRevenueEventData::class) { AdRevenueEventMapper() }
        single(UniversalRequestTtlValidator::class) { UniversalRequestTtlChecker() }
        single(HandleGatewayEventResponse::class) { GatewayEventResponseHandler() }
        single(MediationProviderParser::class) { MediationProviderParserImpl() }
        single(MediationInfoConverter::class) { MediationInfoConverterImpl(container.get(ServiceKey(MediationProviderParser::class))) }
        single(RemoveUrlQuery::class) { UrlQueryRemover() }
        single(GetSafeguardedInitializationPolicy::class) { InitializationPolicyClamp() }
        single(com.unity3d.ads.core.data.repository.SessionRepository::class) { com.unity3d.ads.core.data.repository.SessionRepositoryImpl() }
        single(GetGameId::class) { GameIdProvider(container.get(ServiceKey(com.unity3d.ads.core.data.repository.SessionRepository::class))) }
        single(DeviceInfoRepository::class) {
            DeviceInfoRepositoryImpl(
                container.get(ServiceKey(StaticDeviceInfoDataSource::class)),
                container.get(ServiceKey(FIdDataSource::class)),
            )
        }
        single(CampaignRepository::class) { CampaignRepositoryImpl(container.get(ServiceKey(GetSharedDataTimestamps::class))) }
        single(TransactionEventRepository::class) { TransactionEventRepositoryImpl() }
        single(DiagnosticEventRepository::class) { DiagnosticEventRepositoryImpl(container.get(ServiceKey(DiagnosticEventFactory::class))) }
        // The diagnostic events' sender is ServiceFactory6 case 0 (ads.recovery.MediationService).
        single(SendDiagnosticEvent::class) { container.get<ads.recovery.MediationService>(ServiceKey(ads.recovery.MediationService::class)) }
        // The operative event flow: one instance, so the setup that sends the events (ServiceFactory7 case 3)
        // collects what the handler that reports them (ServiceFactory6 case 29) emits.
        single(EventFlowHolder::class) { EventFlowHolder() }
        // The universal request store's key editor, over the store that ServiceFactory3 case 3 provides.
        single(StringStoreAccessor::class) { StringStoreAccessor(container.get(ServiceKey(DataStoreProvider::class))) }
        // The request policies that the factories and the work jobs look up by kind; no factory builds them.
        fun policy(qualifier: String, policyOf: (app.gateway.NativeConfiguration) -> app.gateway.PolicyConfig) =
            container.register(ServiceKey(qualifier, GetRequestPolicy::class), lazy {
                GetRequestPolicyImpl(container.get(ServiceKey(com.unity3d.ads.core.data.repository.SessionRepository::class)), policyOf)
            })
        policy("init_req") { it.getInitPolicy() }
        policy("ad_req") { it.getAdPolicy() }
        policy("op_event_req") { it.getOperativeEventPolicy() }
        policy("other_req") { it.getOtherPolicy() }
        // ServiceFactory7's cases 13 to 15, the event senders that the work jobs send through:
        // ServiceModule leaves these keys to the registration here.
        fun sender(qualifier: String, eventType: OperationType) =
            container.register(ServiceKey(qualifier, GatewayRequestSender::class), lazy {
                GatewayRequestSender(
                    container.get(ServiceKey(GatewayClient::class)),
                    container.get(ServiceKey(HandleGatewayEventResponse::class)),
                    container.get(ServiceKey(UniversalRequestTtlValidator::class)),
                    eventType,
                )
            })
        sender("", OperationType.UNIVERSAL_EVENT)
        sender("diagnostics", OperationType.DIAGNOSTIC_EVENT)
        sender("operative", OperationType.OPERATIVE_EVENT)
        // The SDK-wide dispatchers, job and scopes that the factories look up by name; each scope
        // is built as the factories build theirs (the public job, the default dispatcher, its
        // name and the SDK's exception handler).
        single(ISDKDispatchers::class) { SDKDispatchers() }
        named("io_dispatcher", CoroutineDispatcher::class) { Dispatchers.IO }
        named("public_job", Job::class) { SupervisorJob() }
        for (name in listOf("ad_refresh_scope", "init_scope", "device_info_scope", "lifecycle_scope")) {
            named(name, CoroutineScope::class) {
                CoroutineScope(
                    get<Job>(Job::class, "public_job") + get<ISDKDispatchers>(ISDKDispatchers::class).default +
                        CoroutineName(name) + get<CoroutineExceptionHandler>(CoroutineExceptionHandler::class, "sdk"),
                )
            }
        }
        // The gateway's address (the manifest's GatewayUrl, else the default) and the client's parts.
        single(GatewayConfig::class) { GatewayConfig(CoreUseCaseModule.gatewayUrl(AdFormatHelper.getContext())) }
        single(RequestUrlFactory::class) { RequestUrlFactory(get(GatewayConfig::class)) }
        single(HttpClientProvider::class) { HttpClientProviderImpl(lazy { get<HttpClient>(HttpClient::class) }) }
        single(SetGameId::class) { get<com.unity3d.ads.core.data.repository.SessionRepository>(com.unity3d.ads.core.data.repository.SessionRepository::class) as SetGameId }
        single(GetInitializationState::class) { SessionHandler(get(com.unity3d.ads.core.data.repository.SessionRepository::class), 1) }
        single(SendWebViewClientErrorDiagnostics::class) { SendWebViewClientErrorDiagnosticsImpl(get(SendDiagnosticEvent::class)) }
        single(Load::class) {
            LoadImpl(
                get(com.unity3d.ads.core.data.repository.SessionRepository::class),
                get(com.unity3d.ads.core.domain.AwaitInitialization::class),
                get(GatewayClient::class),
                get(com.unity3d.ads.core.domain.GetAdViewerRequest::class),
                get(AdRepository::class),
                get(SendDiagnosticEvent::class),
                get(SendWebViewClientErrorDiagnostics::class),
                get(Logger::class),
                Dispatchers.Main,
                Dispatchers.Default,
            )
        }
        single(Show::class) { ShowImpl(get(AdRepository::class)) }
        single(GetAdPlayer::class) { GetAdPlayerImpl() }
        // ServiceFactory3 case 15 builds the initialization request payload (ServiceModule keeps it under its class).
        // ServiceFactory6 case 12 starts the ad-quality SDK (ServiceModule keeps it under its class).
        single(InitializeAdQuality::class) { get<AdQualityHandler>(AdQualityHandler::class) }
        // ServiceFactory2 case 25 tells the init modules (ServiceModule keeps it under its class).
        single(DeliverModuleConfigs::class) { get<ModuleInitNotifier>(ModuleInitNotifier::class) }
        single(GetInitializationRequestPayload::class) { get<InitDataProvider>(InitDataProvider::class) }
        single(com.unity3d.ads.core.domain.SharedInitializationRequestPayload::class) {
            com.unity3d.ads.core.domain.SharedInitializationRequestPayloadImpl(get(GetInitializationRequestPayload::class))
        }
        single(TriggerInitializationCompletedRequest::class) { get<InitializationCompletedHandler>(InitializationCompletedHandler::class) }
        // The signals warmed before initialization: the privacy-relevant device signals, read again on the init scope.
        single(com.unity3d.ads.core.data.datasource.PrivacyDeviceInfoDataSource::class) { app.device.PrivacyDeviceInfoSource(get(TcfDataSource::class)) }
        single(com.unity3d.ads.core.domain.WarmNonInitSignals::class) {
            ads.recovery.WarmNonInitSignalsImpl(
                get(kotlinx.coroutines.CoroutineScope::class, "init_scope"),
                get(CoroutineDispatcher::class, "io_dispatcher"),
                get(com.unity3d.ads.core.data.datasource.PrivacyDeviceInfoDataSource::class),
                get(SendDiagnosticEvent::class),
                get(Logger::class),
            )
        }
        single(com.unity3d.ads.core.domain.GetClientInfo::class) { get<ads.recovery.GetClientInfoImpl>(ads.recovery.GetClientInfoImpl::class) }
        // The file cache and what reads it.
        single(CacheRepository::class) {
            CacheRepositoryImpl(get(CoroutineDispatcher::class, "io_dispatcher"), get(AdLoadHandler::class), get(HttpClientProvider::class))
        }
        single(CachedWebViewAssetFinder::class) { CachedWebViewAssetFinder(get(CacheRepository::class)) }
        single(AdViewerHtmlFactory::class) { AdViewerHtmlFactory() }
        single(CronetProviderConfig::class) { CronetProviderConfig() }
        single(SdkState::class) { SdkState(get(com.unity3d.ads.core.data.repository.SessionRepository::class)) }
        single(FIdExistenceDataSource::class) { FirebaseAnalyticsPresenceCheck() }
        single(LifecycleDataSource::class) { AndroidLifecycleDataSource() }
        // The renderer info that the glinfo store's migration reads comes from the session token handler.
        single(GetOpenGLRendererInfo::class) { get<SessionTokenHandler>(SessionTokenHandler::class) }
        named("glinfo", DataMigration::class) { OpenGlRendererMigration(get(GetOpenGLRendererInfo::class)) }
        single(GetByteStringId::class) { GetByteStringIdImpl() }
        single(IntentCreation::class) { IntentCreationImpl() }
        single(OfferwallManager::class) { OfferwallManagerImpl() }
        single(OmidManager::class) { OmidManagerImpl() }
        single(CoherenceLibraryManager::class) { CoherenceLibraryManagerImpl() }
        // The store's transaction events after the initialization response: no billing client is
        // handed to the SDK, so they are only logged as unavailable; they run in the transaction scope.
        single(CacheRepository2::class) { CacheRepository2(null, get(CoroutineScope::class, "transaction_scope"), get(Logger::class)) }
        single(GetLimitedSessionToken::class) { GetLimitedSessionTokenImpl() }
        single(UpdateAdQualitySessionToken::class) { UpdateAdQualitySessionTokenImpl() }
        single(MediationRepository::class) { MediationRepositoryImpl() }
        single(DeveloperConsentDataSource::class) { DeveloperConsentDataSourceImpl() }
        single(DeveloperConsentRepository::class) { DeveloperConsentRepositoryImpl(get(DeveloperConsentDataSource::class)) }
        // The private storage that ServiceFactory3 case 8 provides.
        single(StorageManager::class) { StorageManagerImpl(get<KeyValueStorage>(KeyValueStorage::class, "PRIVATE") as Storage) }
        // The services whose users take them without calling a member of them yet.
        single(InstallReferrerDataSource::class) { InstallReferrerDataSourceImpl() }
        single(ModuleInitParamsDataSource::class) { ModuleInitParamsDataSourceImpl() }
        single(LegacyUserConsentRepository::class) { LegacyUserConsentRepositoryImpl() }
        single(OptimisticInitializationManager::class) { OptimisticInitializationManagerImpl() }
        single(SDKPropertiesManager::class) { SDKPropertiesManagerImpl() }
        single(CreateFile::class) { CreateFileImpl() }
        single(GetAdRequest::class) { GetAdRequestImpl() }
        single(HandleGatewayAdResponse::class) { HandleGatewayAdResponseImpl() }
        single(GetIsModulesInitEnabled::class) { GetIsModulesInitEnabledImpl() }
        single(InitializeOMSDK::class) { InitializeOMSDKImpl() }
        single(UniversalRequestCoordinator::class) { UniversalRequestCoordinatorImpl() }
        named("dev_consent_privacy_rules", FlattenerRulesUseCase::class) { FlattenerRulesUseCaseImpl() }
        named("legacy_privacy_rules", FlattenerRulesUseCase::class) { FlattenerRulesUseCaseImpl() }
    }
}
