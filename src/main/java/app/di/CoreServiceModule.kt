package app.di

import ads.model.OperationType
import ads.recovery.GameIdProvider
import ads.recovery.InitializationPolicyClamp
import ads.recovery.MediationInfoConverterImpl
import ads.recovery.MediationProviderParserImpl
import ads.recovery.SendDiagnosticEventImpl
import ads.recovery.UrlQueryRemover
import ads.runtime.AdRepositoryImpl
import ads.runtime.AdRevenueRepositoryImpl
import ads.runtime.CampaignRepositoryImpl
import ads.runtime.EventFlowHolder
import ads.runtime.TransactionEventRepositoryImpl
import ads.runtime.LogBuffer
import app.ads.support.AdRevenueEventMapper
import app.ads.support.GatewayEventResponseHandler
import app.ads.support.GatewayRequestSender
import app.ads.support.TimestampsProvider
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

/**
 * The services that the use cases look up and that no factory builds: each is constructed here
 * from its class, under the key its users look it up by. ServiceModule.register runs this first;
 * like the factories' services, each is built on its first lookup, once.
 */
object CoreServiceModule {
    @JvmStatic
    fun register(container: ServiceLocator) {
        fun single(type: KClass<*>, factory: () -> Any?) = container.register(ServiceKey(type), lazy(factory))

        single(AdLoadHandler::class) { AdLoadHandler() }
        single(Logger::class) { AndroidLogger() }
        single(TcfDataSource::class) { TcfStringSource() }
        single(PlayerPrefsReader::class) { PlayerPrefsReader(container.get(ServiceKey(AdLoadHandler::class))) }
        // ServiceFactory3's case 21, registered here while that factory stays out of the build.
        single(StoreDataSource::class) { StoreListSource(container.get(ServiceKey(AdLoadHandler::class)), container.get(ServiceKey(Logger::class))) }
        single(StaticDeviceInfoDataSource::class) {
            DeviceDataCollector(
                container.get(ServiceKey(AdLoadHandler::class)),
                container.get(ServiceKey(StoreDataSource::class)),
                container.get(ServiceKey(Logger::class)),
            )
        }
        // ServiceFactory2's case 14 wraps this source in app.device.FidCache, which stays out of the build yet.
        single(FIdDataSource::class) { FirebaseInstanceIdSource(container.get(ServiceKey(AdLoadHandler::class))) }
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
        single(DiagnosticEventRepository::class) { LogBuffer(container.get(ServiceKey(TimestampsProvider::class))) }
        single(SendDiagnosticEvent::class) {
            SendDiagnosticEventImpl(
                container.get(ServiceKey(TimestampsProvider::class)),
                container.get(ServiceKey(DiagnosticEventRepository::class)),
            )
        }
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
        // ServiceFactory7's cases 13 to 15, the event senders that the work jobs send through,
        // registered here while that factory stays out of the build.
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
    }
}
