/*
 * Builds one service chosen by the integer index given at construction, and pulls every
 * constructor argument out of a shared ServiceLocator by a key made of a qualifier string and a
 * class. Because the class is a no-argument function returning Any, callers can hold many
 * instances as interchangeable providers and call each with no arguments. Each call to invoke
 * reads index, resolves the dependencies of that branch in the order written, casts each to its
 * expected type and passes them to the constructor. Several branches need types that other
 * branches build, so the container must be able to resolve those when invoke runs.
 */
package app.di

import ads.recovery.AdRecoveryHandler
import ads.recovery.CacheCleanupHandler
import app.ads.CallbackDispatcher
import app.ads.support.LifecycleEventSetup
import app.ads.support.AdRevenueSetup
import app.ads.support.CallbackInvoker
import app.ads.support.TransactionEventSetup
import app.ads.support.GatewayRequestSender
import app.ads.support.LoggerHolder
import app.ads.support.OperativeLoadErrorReporter
import app.ads.support.RevenueCollector
import app.ads.support.SafeCallbackHandler
import app.ads.support.UniversalRequestSetup
import app.ads.wrapper.AdLoadWrapper
import app.concurrent.AdRequestTransformer
import app.device.ConfigStoreSource
import app.device.MediationBridge
import app.di.ServiceLocator
import app.omid.OmidCacheWriter
import app.omid.OmidFinishTracker
import app.omid.OmidRecordSink
import app.omid.OmidSessionStarter
import app.omid.OmidStartTracker
import app.omid.OmidStateReader
import app.session2.OmidHandler
import app.session2.SameSessionTagger
import app.session2.WorkManagerFallbackCheck
import app.sessions.MaxLinesCollector
import com.unity3d.ads.core.log.Logger

/**
 * index selects the branch in invoke and never changes for the instance. container is the only
 * source of dependencies, so every invoke resolves them again rather than keeping references
 * between calls.
 */
class ServiceFactory7(val index: Int, val container: ServiceLocator) : () -> Any {

    // The dispatcher argument is not used.
    constructor(dispatcher: CallbackDispatcher, container: ServiceLocator, index: Int) : this(index, container)

    /**
     * Cases 0 to 28 each return a newly constructed object, while any other index, negative ones
     * included, goes to the else branch and returns whatever CallbackDispatcher.createSession
     * gives. If a lookup throws, or a resolved object has the wrong type and the cast throws
     * ClassCastException, the exception leaves invoke and nothing is returned.
     */
    override fun invoke(): Any {
        // Kotlin evaluates arguments left to right, so within a branch dependencies are resolved
        // in the order written. If resolving one of them runs another factory, that work finishes
        // before the next argument is looked up.
        return when (index) {
            // Index 0 needs two dependencies, resolved in this order: the SafeCallbackHandler
            // first, then the Logger.
            0 -> { OperativeLoadErrorReporter(container.resolve(ServiceKey("", SafeCallbackHandler::class)) as app.ads.support.SafeCallbackHandler, container.resolve(ServiceKey("", Logger::class)) as com.unity3d.ads.core.log.Logger) }
            // Index 1 shares the CacheRepository lookup with index 11 but also receives
            // SendDiagnosticEvent, which index 11 does not.
            1 -> { ads.recovery.CacheRecoveryHandler(container.resolve(ServiceKey("", com.unity3d.ads.core.data.repository.CacheRepository::class)) as com.unity3d.ads.core.data.repository.CacheRepository, container.resolve(ServiceKey("", com.unity3d.ads.core.domain.SendDiagnosticEvent::class)) as com.unity3d.ads.core.domain.SendDiagnosticEvent) }
            // Index 2 takes an id source plus three repositories, resolved in order: device info,
            // session, campaign.
            2 -> { CallbackInvoker(container.resolve(ServiceKey("", com.unity3d.ads.core.domain.GetByteStringId::class)) as com.unity3d.ads.core.domain.GetByteStringId, container.resolve(ServiceKey("", com.unity3d.ads.core.data.repository.DeviceInfoRepository::class)) as com.unity3d.ads.core.data.repository.DeviceInfoRepository, container.resolve(ServiceKey("", com.unity3d.ads.core.data.repository.SessionRepository::class)) as com.unity3d.ads.core.data.repository.SessionRepository, container.resolve(ServiceKey("", com.unity3d.ads.core.data.repository.CampaignRepository::class)) as com.unity3d.ads.core.data.repository.CampaignRepository) }
            // Index 3 mixes unqualified lookups with three qualified ones: "default_dispatcher"
            // for the dispatcher, "operative" for a GatewayRequestSender, and "op_event_req" for
            // the request policy. Changing a qualifier string swaps which registered instance is
            // injected without any compile error. It also needs the OmidHandler and
            // WorkManagerFallbackCheck types that indexes 26 and 27 build.
            3 -> { UniversalRequestSetup(container.resolve(ServiceKey("", com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad::class)) as com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad, container.resolve(ServiceKey("default_dispatcher", kotlinx.coroutines.CoroutineDispatcher::class)) as kotlinx.coroutines.CoroutineDispatcher, container.resolve(ServiceKey("", ads.runtime.EventFlowHolder::class)) as ads.runtime.EventFlowHolder, container.resolve(ServiceKey("", app.device.StringStoreAccessor::class)) as app.device.StringStoreAccessor, container.resolve(ServiceKey("", app.session2.OmidHandler::class)) as app.session2.OmidHandler, container.resolve(ServiceKey("operative", app.ads.support.GatewayRequestSender::class)) as app.ads.support.GatewayRequestSender, container.resolve(ServiceKey("op_event_req", com.unity3d.ads.core.domain.GetRequestPolicy::class)) as com.unity3d.ads.core.domain.GetRequestPolicy, container.resolve(ServiceKey("", com.unity3d.ads.core.domain.SendDiagnosticEvent::class)) as com.unity3d.ads.core.domain.SendDiagnosticEvent, container.resolve(ServiceKey("", app.session2.WorkManagerFallbackCheck::class)) as app.session2.WorkManagerFallbackCheck) }
            // Index 4 uses the "transaction_scope" key for its coroutine scope and
            // "iap_transaction.pb" to select a ByteStringDataSource. It shares the "other_req"
            // policy key with indexes 5 and 6.
            4 -> { TransactionEventSetup(container.resolve(ServiceKey("", com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad::class)) as com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad, container.resolve(ServiceKey("transaction_scope", kotlinx.coroutines.CoroutineScope::class)) as kotlinx.coroutines.CoroutineScope, container.resolve(ServiceKey("", com.unity3d.ads.core.data.repository.TransactionEventRepository::class)) as com.unity3d.ads.core.data.repository.TransactionEventRepository, container.resolve(ServiceKey("", com.unity3d.ads.gatewayclient.GatewayClient::class)) as com.unity3d.ads.gatewayclient.GatewayClient, container.resolve(ServiceKey("other_req", com.unity3d.ads.core.domain.GetRequestPolicy::class)) as com.unity3d.ads.core.domain.GetRequestPolicy, container.resolve(ServiceKey("iap_transaction.pb", com.unity3d.ads.core.data.datasource.ByteStringDataSource::class)) as com.unity3d.ads.core.data.datasource.ByteStringDataSource, container.resolve(ServiceKey("", com.unity3d.ads.core.domain.SendDiagnosticEvent::class)) as com.unity3d.ads.core.domain.SendDiagnosticEvent) }
            // Index 5 looks up the same "ilrd_scope" key as index 10, and the same "other_req"
            // policy key as indexes 4 and 6.
            5 -> { AdRevenueSetup(container.resolve(ServiceKey("", com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad::class)) as com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad, container.resolve(ServiceKey("ilrd_scope", kotlinx.coroutines.CoroutineScope::class)) as kotlinx.coroutines.CoroutineScope, container.resolve(ServiceKey("", com.unity3d.ads.core.data.repository.AdRevenueRepository::class)) as com.unity3d.ads.core.data.repository.AdRevenueRepository, container.resolve(ServiceKey("", com.unity3d.ads.gatewayclient.GatewayClient::class)) as com.unity3d.ads.gatewayclient.GatewayClient, container.resolve(ServiceKey("other_req", com.unity3d.ads.core.domain.GetRequestPolicy::class)) as com.unity3d.ads.core.domain.GetRequestPolicy, container.resolve(ServiceKey("", com.unity3d.ads.core.log.Logger::class)) as com.unity3d.ads.core.log.Logger) }
            // Index 6 has the most dependencies of any branch, eight, with its scope taken from
            // the "lifecycle_scope" key.
            6 -> { LifecycleEventSetup(container.resolve(ServiceKey("", com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad::class)) as com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad, container.resolve(ServiceKey("lifecycle_scope", kotlinx.coroutines.CoroutineScope::class)) as kotlinx.coroutines.CoroutineScope, container.resolve(ServiceKey("", com.unity3d.ads.core.data.datasource.LifecycleDataSource::class)) as com.unity3d.ads.core.data.datasource.LifecycleDataSource, container.resolve(ServiceKey("", com.unity3d.ads.core.data.repository.DeviceInfoRepository::class)) as com.unity3d.ads.core.data.repository.DeviceInfoRepository, container.resolve(ServiceKey("", com.unity3d.ads.gatewayclient.GatewayClient::class)) as com.unity3d.ads.gatewayclient.GatewayClient, container.resolve(ServiceKey("other_req", com.unity3d.ads.core.domain.GetRequestPolicy::class)) as com.unity3d.ads.core.domain.GetRequestPolicy, container.resolve(ServiceKey("", com.unity3d.ads.core.domain.GetByteStringId::class)) as com.unity3d.ads.core.domain.GetByteStringId, container.resolve(ServiceKey("", com.unity3d.ads.core.log.Logger::class)) as com.unity3d.ads.core.log.Logger) }
            // Index 7 wraps the AdLoadHandler. Index 12 resolves an AdLoadWrapper from the
            // container, so this type must be resolvable there for index 12 to build.
            7 -> { AdLoadWrapper(container.resolve(ServiceKey("", appcontext.AdLoadHandler::class)) as appcontext.AdLoadHandler) }
            // Index 8 creates the transformer, then registers its completion callback inside also,
            // so the object is returned with the callback already attached. The MaxLinesCollector
            // is built eagerly from the diagnostic repository and the literal 12. The lambda
            // forwards the completion cause to it unchanged.
            8 -> { (AdRequestTransformer()).also { val handler = MaxLinesCollector(container.resolve(ServiceKey("", com.unity3d.ads.core.data.repository.DiagnosticEventRepository::class)) as com.unity3d.ads.core.data.repository.DiagnosticEventRepository, 12); (it).invokeOnCompletion { cause -> handler.invoke(cause) } } }
            // Index 9 is built from the Logger alone. Index 12 resolves a LoggerHolder from the
            // container.
            9 -> { LoggerHolder(container.resolve(ServiceKey("", com.unity3d.ads.core.log.Logger::class)) as com.unity3d.ads.core.log.Logger) }
            // Index 10 takes an AdRevenueHandler, the "ilrd_scope" scope and the Logger. Index 12
            // resolves a MediationBridge from the container.
            10 -> { MediationBridge(container.resolve(ServiceKey("", app.ads.support.AdRevenueHandler::class)) as app.ads.support.AdRevenueHandler, container.resolve(ServiceKey("ilrd_scope", kotlinx.coroutines.CoroutineScope::class)) as kotlinx.coroutines.CoroutineScope, container.resolve(ServiceKey("", com.unity3d.ads.core.log.Logger::class)) as com.unity3d.ads.core.log.Logger) }
            // Index 11 needs only the CacheRepository.
            11 -> { CacheCleanupHandler(container.resolve(ServiceKey("", com.unity3d.ads.core.data.repository.CacheRepository::class)) as com.unity3d.ads.core.data.repository.CacheRepository) }
            // Index 12 resolves five dependencies in order: SessionRepository, Logger,
            // AdLoadWrapper, MediationBridge, LoggerHolder. The last three are the types built by
            // indexes 7, 10 and 9, so all of them must be resolvable before this branch can
            // succeed.
            12 -> { RevenueCollector(container.resolve(ServiceKey("", com.unity3d.ads.core.data.repository.SessionRepository::class)) as com.unity3d.ads.core.data.repository.SessionRepository, container.resolve(ServiceKey("", com.unity3d.ads.core.log.Logger::class)) as com.unity3d.ads.core.log.Logger, container.resolve(ServiceKey("", app.ads.wrapper.AdLoadWrapper::class)) as app.ads.wrapper.AdLoadWrapper, container.resolve(ServiceKey("", app.device.MediationBridge::class)) as app.device.MediationBridge, container.resolve(ServiceKey("", app.ads.support.LoggerHolder::class)) as app.ads.support.LoggerHolder) }
            // Indexes 13, 14 and 15 build the same class from identical lookups and differ only in
            // the OperationType passed last, here UNIVERSAL_EVENT. Since the class is the same,
            // the container can tell the three apart only by qualifier, as in the "operative"
            // lookup of index 3.
            13 -> { GatewayRequestSender(container.resolve(ServiceKey("", com.unity3d.ads.gatewayclient.GatewayClient::class)) as com.unity3d.ads.gatewayclient.GatewayClient, container.resolve(ServiceKey("", com.unity3d.ads.core.domain.events.HandleGatewayEventResponse::class)) as com.unity3d.ads.core.domain.events.HandleGatewayEventResponse, container.resolve(ServiceKey("", com.unity3d.ads.core.domain.events.UniversalRequestTtlValidator::class)) as com.unity3d.ads.core.domain.events.UniversalRequestTtlValidator, ads.model.OperationType.UNIVERSAL_EVENT) }
            // Index 14 passes DIAGNOSTIC_EVENT, and its other three arguments are resolved exactly
            // as in index 13.
            14 -> { GatewayRequestSender(container.resolve(ServiceKey("", com.unity3d.ads.gatewayclient.GatewayClient::class)) as com.unity3d.ads.gatewayclient.GatewayClient, container.resolve(ServiceKey("", com.unity3d.ads.core.domain.events.HandleGatewayEventResponse::class)) as com.unity3d.ads.core.domain.events.HandleGatewayEventResponse, container.resolve(ServiceKey("", com.unity3d.ads.core.domain.events.UniversalRequestTtlValidator::class)) as com.unity3d.ads.core.domain.events.UniversalRequestTtlValidator, ads.model.OperationType.DIAGNOSTIC_EVENT) }
            // Index 15 passes OPERATIVE_EVENT, with the same three lookups as indexes 13 and 14.
            15 -> { GatewayRequestSender(container.resolve(ServiceKey("", com.unity3d.ads.gatewayclient.GatewayClient::class)) as com.unity3d.ads.gatewayclient.GatewayClient, container.resolve(ServiceKey("", com.unity3d.ads.core.domain.events.HandleGatewayEventResponse::class)) as com.unity3d.ads.core.domain.events.HandleGatewayEventResponse, container.resolve(ServiceKey("", com.unity3d.ads.core.domain.events.UniversalRequestTtlValidator::class)) as com.unity3d.ads.core.domain.events.UniversalRequestTtlValidator, ads.model.OperationType.OPERATIVE_EVENT) }
            // Indexes 16, 17 and 18 each take the OpenMeasurementRepository and
            // SendDiagnosticEvent, in that order.
            16 -> { OmidStartTracker(container.resolve(ServiceKey("", com.unity3d.ads.core.data.repository.OpenMeasurementRepository::class)) as com.unity3d.ads.core.data.repository.OpenMeasurementRepository, container.resolve(ServiceKey("", com.unity3d.ads.core.domain.SendDiagnosticEvent::class)) as com.unity3d.ads.core.domain.SendDiagnosticEvent) }
            // Index 17 is the same dependency set as index 16, with a different class built from
            // it.
            17 -> { OmidFinishTracker(container.resolve(ServiceKey("", com.unity3d.ads.core.data.repository.OpenMeasurementRepository::class)) as com.unity3d.ads.core.data.repository.OpenMeasurementRepository, container.resolve(ServiceKey("", com.unity3d.ads.core.domain.SendDiagnosticEvent::class)) as com.unity3d.ads.core.domain.SendDiagnosticEvent) }
            // Index 18 again resolves only the repository and the diagnostic sender.
            18 -> { OmidRecordSink(container.resolve(ServiceKey("", com.unity3d.ads.core.data.repository.OpenMeasurementRepository::class)) as com.unity3d.ads.core.data.repository.OpenMeasurementRepository, container.resolve(ServiceKey("", com.unity3d.ads.core.domain.SendDiagnosticEvent::class)) as com.unity3d.ads.core.domain.SendDiagnosticEvent) }
            // Index 19 needs only the StorageManager.
            19 -> { ConfigStoreSource(container.resolve(ServiceKey("", com.unity3d.ads.core.data.manager.StorageManager::class)) as com.unity3d.ads.core.data.manager.StorageManager) }
            // Index 20 takes the OpenMeasurementRepository alone, as index 22 does.
            20 -> { OmidCacheWriter(container.resolve(ServiceKey("", com.unity3d.ads.core.data.repository.OpenMeasurementRepository::class)) as com.unity3d.ads.core.data.repository.OpenMeasurementRepository) }
            // Index 21 needs only the AdRepository.
            21 -> { AdRecoveryHandler(container.resolve(ServiceKey("", com.unity3d.ads.core.data.repository.AdRepository::class)) as com.unity3d.ads.core.data.repository.AdRepository) }
            // Index 22 is a single-dependency branch on the OpenMeasurementRepository.
            22 -> { OmidStateReader(container.resolve(ServiceKey("", com.unity3d.ads.core.data.repository.OpenMeasurementRepository::class)) as com.unity3d.ads.core.data.repository.OpenMeasurementRepository) }
            // Index 23 resolves four dependencies in order: AdLoadHandler, SendDiagnosticEvent,
            // SessionRepository, OpenMeasurementRepository.
            23 -> { OmidSessionStarter(container.resolve(ServiceKey("", appcontext.AdLoadHandler::class)) as appcontext.AdLoadHandler, container.resolve(ServiceKey("", com.unity3d.ads.core.domain.SendDiagnosticEvent::class)) as com.unity3d.ads.core.domain.SendDiagnosticEvent, container.resolve(ServiceKey("", com.unity3d.ads.core.data.repository.SessionRepository::class)) as com.unity3d.ads.core.data.repository.SessionRepository, container.resolve(ServiceKey("", com.unity3d.ads.core.data.repository.OpenMeasurementRepository::class)) as com.unity3d.ads.core.data.repository.OpenMeasurementRepository) }
            // Index 24 resolves the AdLoadHandler, diagnostic sender and Logger first, and the
            // GetGameId use case last.
            24 -> { app.tracking.GameIdTracker(container.resolve(ServiceKey("", appcontext.AdLoadHandler::class)) as appcontext.AdLoadHandler, container.resolve(ServiceKey("", com.unity3d.ads.core.domain.SendDiagnosticEvent::class)) as com.unity3d.ads.core.domain.SendDiagnosticEvent, container.resolve(ServiceKey("", com.unity3d.ads.core.log.Logger::class)) as com.unity3d.ads.core.log.Logger, container.resolve(ServiceKey("", com.unity3d.ads.core.domain.GetGameId::class)) as com.unity3d.ads.core.domain.GetGameId) }
            // Index 25 takes the same AdLoadHandler, Logger and diagnostic sender as index 24,
            // minus GetGameId, and in a different argument order.
            25 -> { app.ads.purchase.PurchaseLogger(container.resolve(ServiceKey("", appcontext.AdLoadHandler::class)) as appcontext.AdLoadHandler, container.resolve(ServiceKey("", com.unity3d.ads.core.log.Logger::class)) as com.unity3d.ads.core.log.Logger, container.resolve(ServiceKey("", com.unity3d.ads.core.domain.SendDiagnosticEvent::class)) as com.unity3d.ads.core.domain.SendDiagnosticEvent) }
            // Index 26 builds the OmidHandler type that index 3 resolves from the container.
            26 -> { OmidHandler(container.resolve(ServiceKey("", appcontext.AdLoadHandler::class)) as appcontext.AdLoadHandler) }
            // Index 27 builds the WorkManagerFallbackCheck type that index 3 also resolves.
            27 -> { WorkManagerFallbackCheck(container.resolve(ServiceKey("", appcontext.AdLoadHandler::class)) as appcontext.AdLoadHandler, container.resolve(ServiceKey("", com.unity3d.ads.core.data.repository.SessionRepository::class)) as com.unity3d.ads.core.data.repository.SessionRepository, container.resolve(ServiceKey("", com.unity3d.ads.core.domain.SendDiagnosticEvent::class)) as com.unity3d.ads.core.domain.SendDiagnosticEvent) }
            // Index 28 is the last explicit case. Every index above it or below 0 reaches the else
            // branch, which resolves the AdLoadHandler and the "io_dispatcher" dispatcher and
            // passes them, together with the literal "privacy.pb", to
            // CallbackDispatcher.createSession.
            28 -> { SameSessionTagger(container.resolve(ServiceKey("", com.unity3d.ads.core.data.repository.SessionRepository::class)) as com.unity3d.ads.core.data.repository.SessionRepository) }
            else -> { app.ads.CallbackDispatcher.createSession(container.resolve(ServiceKey("", appcontext.AdLoadHandler::class)) as appcontext.AdLoadHandler, container.resolve(ServiceKey("io_dispatcher", kotlinx.coroutines.CoroutineDispatcher::class)) as kotlinx.coroutines.CoroutineDispatcher, "privacy.pb") }
        }
    }
}
