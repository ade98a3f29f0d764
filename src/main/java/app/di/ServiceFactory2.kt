/*
 * Builds one dependency on request. The choice of which one is fixed by caseIndex when the factory
 * is created. Each time the factory is invoked as a function, it looks up every constructor
 * argument through resolver by a ServiceKey, made of a type plus an optional string qualifier. It
 * then casts each result to the parameter type. Lookups happen only inside invoke, not when the
 * factory is built, so the resolver is first consulted at that point. A resolved value of the
 * wrong type fails with ClassCastException at that moment.
 */
package app.di

import androidx.datastore.core.DataStore
import ads.runtime.AccelerometerRepository
import ads.runtime.CloseCallback
import ads.runtime.LifecycleFocusMonitor
import app.ads.CallbackDispatcher
import app.di.ServiceLocator
import app.device.AdQualityVersionSource
import app.device.BalanceRetryRunnable
import app.device.BootConfigSource
import app.device.ConfigStoreSource
import device.DeviceDataSource
import app.device.FidCache
import app.device.FirebaseInstanceIdSource
import app.device.GoogleAppIdSource
import device.ModuleInitNotifier
import app.device.StateHolder
import app.session2.RequestQueue
import ads.recovery.CleanUpScopeOwner
import ads.recovery.FlowAdapter
import ads.recovery.FocusChangeCoordinator
import ads.recovery.HeaderBiddingTokenBuilder
import ads.recovery.InitializationDataProvider
import ads.recovery.ProtoHolder
import recovery.RecoveryPolicy
import recovery.DiagnosticsReporter
import recovery.SessionPersistence
import recovery.InitRequestHolder
import com.unity3d.ads.core.data.manager.OfferwallManager
import com.unity3d.ads.core.data.repository.CampaignRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.data.repository.TcfRepository
import com.unity3d.ads.core.domain.AwaitInitialization
import com.unity3d.ads.core.domain.CreateFile
import com.unity3d.ads.core.domain.GetByteStringId
import com.unity3d.ads.core.domain.GetClientInfo
import com.unity3d.ads.core.domain.GetGameId
import com.unity3d.ads.core.domain.GetInitModuleListeners
import com.unity3d.ads.core.domain.GetInitializationData
import com.unity3d.ads.core.domain.GetInitializationRequestPayload
import com.unity3d.ads.core.domain.GetInitializationState
import com.unity3d.ads.core.domain.GetIsModulesInitEnabled
import com.unity3d.ads.core.domain.GetLimitedSessionToken
import com.unity3d.ads.core.domain.GetSharedDataTimestamps
import com.unity3d.ads.core.domain.GetTokenTimeout
import com.unity3d.ads.core.domain.GetUniversalRequestSharedData
import com.unity3d.ads.core.domain.MediationInfoConverter
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.SharedInitializationRequestPayload
import com.unity3d.ads.core.domain.WarmNonInitSignals
import com.unity3d.ads.core.domain.coherence.CoherenceLibraryManager
import com.unity3d.ads.core.log.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineDispatcher
import appcontext.AdLoadHandler
import ads.placement.PlacementHolder
import ads.placement.PlacementSource
import events.OfferwallEventHandler
import offerwall.OfferwallScopeHolder
import logging.LoggerAdapter
import files.FileCreationUseCase

/**
 * Builds the service selected by [caseIndex] from services resolved through [resolver].
 */
@Suppress("UNCHECKED_CAST")
class ServiceFactory2(
    val caseIndex: Int,
    val resolver: ServiceLocator,
) : () -> Any {

    // The callback dispatcher argument is not used.
    constructor(callbackDispatcher: CallbackDispatcher, resolver: ServiceLocator, caseIndex: Int) : this(caseIndex, resolver)

    /**
     * The when expression covers indices 0 through 28. Any other value, including a negative one,
     * falls to the else branch and builds an InitRequestHolder instead of failing. Every branch
     * except 15 calls a constructor, so each invoke returns a new instance. Whether its
     * dependencies are shared between calls depends on the resolver.
     */
    override fun invoke(): Any = when (caseIndex) {
        // Eighteen arguments are resolved in constructor order. Only the CoroutineScope uses a
        // qualifier, "device_info_scope". Because ServiceKey equality includes the qualifier, this
        // scope is a separate entry from the "offerwall_scope" and "init_scope" scopes used by
        // cases 9 and 23.
        0 -> HeaderBiddingTokenBuilder(
            resolver.resolve(ServiceKey(GetByteStringId::class)) as GetByteStringId,
            resolver.resolve(ServiceKey(GetClientInfo::class)) as GetClientInfo,
            resolver.resolve(ServiceKey(GetSharedDataTimestamps::class)) as GetSharedDataTimestamps,
            resolver.resolve(ServiceKey(GetLimitedSessionToken::class)) as GetLimitedSessionToken,
            resolver.resolve(ServiceKey(GetInitializationData::class)) as GetInitializationData,
            resolver.resolve(ServiceKey(GetInitializationState::class)) as GetInitializationState,
            resolver.resolve(ServiceKey(AwaitInitialization::class)) as AwaitInitialization,
            resolver.resolve(ServiceKey(GetTokenTimeout::class)) as GetTokenTimeout,
            resolver.resolve(ServiceKey(DeviceInfoRepository::class)) as DeviceInfoRepository,
            resolver.resolve(ServiceKey(SessionRepository::class)) as SessionRepository,
            resolver.resolve(ServiceKey(CampaignRepository::class)) as CampaignRepository,
            resolver.resolve(ServiceKey(TcfRepository::class)) as TcfRepository,
            resolver.resolve(ServiceKey(FlowAdapter::class)) as FlowAdapter,
            resolver.resolve(ServiceKey(OfferwallManager::class)) as OfferwallManager,
            resolver.resolve(ServiceKey(MediationInfoConverter::class)) as MediationInfoConverter,
            resolver.resolve(ServiceKey(WarmNonInitSignals::class)) as WarmNonInitSignals,
            resolver.resolve(ServiceKey("device_info_scope", CoroutineScope::class)) as CoroutineScope,
            resolver.resolve(ServiceKey(CoherenceLibraryManager::class)) as CoherenceLibraryManager
        )
        // DiagnosticsReporter takes only the game id lookup and the diagnostic event sender.
        1 -> DiagnosticsReporter(
            resolver.resolve(ServiceKey(GetGameId::class)) as GetGameId,
            resolver.resolve(ServiceKey(SendDiagnosticEvent::class)) as SendDiagnosticEvent
        )
        // Cases 2, 6 and 11 each wrap a single SessionRepository, so the only difference between
        // them is the class constructed.
        2 -> RequestQueue(
            resolver.resolve(ServiceKey(SessionRepository::class)) as SessionRepository
        )
        3 -> LoggerAdapter(
            resolver.resolve(ServiceKey(Logger::class)) as Logger
        )
        // Case 26 builds the same ConfigStoreSource class. Only the DataStore qualifier differs:
        // "privacy_fsm.pb" here, "native_configuration.pb" there. The two indices therefore yield
        // instances backed by different stores.
        4 -> ConfigStoreSource(
            resolver.resolve(ServiceKey("privacy_fsm.pb", DataStore::class)) as DataStore<*>
        )
        // Case 18 resolves the same three dependency types in the same order: RecoveryPolicy, the
        // "default_dispatcher" dispatcher and Logger.
        5 -> LifecycleFocusMonitor(
            resolver.resolve(ServiceKey(RecoveryPolicy::class)) as RecoveryPolicy,
            resolver.resolve(ServiceKey("default_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher,
            resolver.resolve(ServiceKey(Logger::class)) as Logger
        )
        6 -> ProtoHolder(
            resolver.resolve(ServiceKey(SessionRepository::class)) as SessionRepository
        )
        // Cases 5 and 18 resolve a RecoveryPolicy by type. That is the class this branch
        // constructs from an AdLoadHandler and a Logger.
        7 -> RecoveryPolicy(
            resolver.resolve(ServiceKey(AdLoadHandler::class)) as AdLoadHandler,
            resolver.resolve(ServiceKey(Logger::class)) as Logger
        )
        // Takes a LifecycleFocusMonitor and a ProtoHolder, the classes that cases 5 and 6
        // construct. Resolving them here goes through whatever the resolver holds for those types.
        8 -> FocusChangeCoordinator(
            resolver.resolve(ServiceKey(SessionRepository::class)) as SessionRepository,
            resolver.resolve(ServiceKey(LifecycleFocusMonitor::class)) as LifecycleFocusMonitor,
            resolver.resolve(ServiceKey(ProtoHolder::class)) as ProtoHolder,
            resolver.resolve(ServiceKey("default_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher,
            resolver.resolve(ServiceKey(Logger::class)) as Logger
        )
        // Wraps the scope registered under "offerwall_scope". Case 10 then resolves the holder
        // itself by type, not the raw scope.
        9 -> OfferwallScopeHolder(
            resolver.resolve(ServiceKey("offerwall_scope", CoroutineScope::class)) as CoroutineScope
        )
        // Depends on OfferwallScopeHolder, the class built by case 9, rather than on a
        // CoroutineScope directly.
        10 -> OfferwallEventHandler(
            resolver.resolve(ServiceKey(OfferwallScopeHolder::class)) as OfferwallScopeHolder,
            resolver.resolve(ServiceKey(Logger::class)) as Logger
        )
        11 -> SessionPersistence(
            resolver.resolve(ServiceKey(SessionRepository::class)) as SessionRepository
        )
        // Cases 12 and 13 take the same single OfferwallManager and construct different classes.
        12 -> PlacementSource(
            resolver.resolve(ServiceKey(OfferwallManager::class)) as OfferwallManager
        )
        13 -> PlacementHolder(
            resolver.resolve(ServiceKey(OfferwallManager::class)) as OfferwallManager
        )
        // Only the dispatcher and the AdLoadHandler come from the resolver. The
        // FirebaseInstanceIdSource is constructed inline, so each FidCache built here gets its own
        // source object.
        14 -> FidCache(
            resolver.resolve(ServiceKey("io_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher,
            FirebaseInstanceIdSource(
                resolver.resolve(ServiceKey(AdLoadHandler::class)) as AdLoadHandler
            )
        )
        // Calls createSession on CallbackDispatcher instead of a constructor. It passes the
        // literal "native_configuration.pb", the same string case 26 uses as a DataStore
        // qualifier.
        15 -> CallbackDispatcher.createSession(
            resolver.resolve(ServiceKey(AdLoadHandler::class)) as AdLoadHandler,
            resolver.resolve(ServiceKey("io_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher,
            "native_configuration.pb"
        )
        // Needs only the Logger.
        16 -> AdQualityVersionSource(
            resolver.resolve(ServiceKey(Logger::class)) as Logger
        )
        // The argument order differs from cases 5 and 18: dispatcher, then Logger, then
        // SessionRepository.
        17 -> CleanUpScopeOwner(
            resolver.resolve(ServiceKey("default_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher,
            resolver.resolve(ServiceKey(Logger::class)) as Logger,
            resolver.resolve(ServiceKey(SessionRepository::class)) as SessionRepository
        )
        // Mirrors case 5's dependency list exactly. Swapping the branches would still compile as
        // long as both constructors accept these types.
        18 -> CloseCallback(
            resolver.resolve(ServiceKey(RecoveryPolicy::class)) as RecoveryPolicy,
            resolver.resolve(ServiceKey("default_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher,
            resolver.resolve(ServiceKey(Logger::class)) as Logger
        )
        // Resolves AdLoadHandler, SessionRepository and Logger in that order.
        19 -> AccelerometerRepository(
            resolver.resolve(ServiceKey(AdLoadHandler::class)) as AdLoadHandler,
            resolver.resolve(ServiceKey(SessionRepository::class)) as SessionRepository,
            resolver.resolve(ServiceKey(Logger::class)) as Logger
        )
        // Cases 20, 22, 24 and 28 each take one AdLoadHandler and differ only in the class
        // constructed.
        20 -> GoogleAppIdSource(
            resolver.resolve(ServiceKey(AdLoadHandler::class)) as AdLoadHandler
        )
        // Combines three request-building lookups. The else branch resolves just the first of
        // these, GetInitializationRequestPayload.
        21 -> InitializationDataProvider(
            resolver.resolve(ServiceKey(GetInitializationRequestPayload::class)) as GetInitializationRequestPayload,
            resolver.resolve(ServiceKey(SharedInitializationRequestPayload::class)) as SharedInitializationRequestPayload,
            resolver.resolve(ServiceKey(GetUniversalRequestSharedData::class)) as GetUniversalRequestSharedData
        )
        22 -> BootConfigSource(
            resolver.resolve(ServiceKey(AdLoadHandler::class)) as AdLoadHandler
        )
        // Uses the "init_scope" CoroutineScope, not a dispatcher, together with the AdLoadHandler
        // and diagnostic sender.
        23 -> BalanceRetryRunnable(
            resolver.resolve(ServiceKey(AdLoadHandler::class)) as AdLoadHandler,
            resolver.resolve(ServiceKey(SendDiagnosticEvent::class)) as SendDiagnosticEvent,
            resolver.resolve(ServiceKey("init_scope", CoroutineScope::class)) as CoroutineScope
        )
        24 -> StateHolder(
            resolver.resolve(ServiceKey(AdLoadHandler::class)) as AdLoadHandler
        )
        // Mixes a listener lookup, the diagnostic sender, the "io_dispatcher" dispatcher and the
        // module-init flag lookup.
        25 -> ModuleInitNotifier(
            resolver.resolve(ServiceKey(GetInitModuleListeners::class)) as GetInitModuleListeners,
            resolver.resolve(ServiceKey(SendDiagnosticEvent::class)) as SendDiagnosticEvent,
            resolver.resolve(ServiceKey("io_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher,
            resolver.resolve(ServiceKey(GetIsModulesInitEnabled::class)) as GetIsModulesInitEnabled
        )
        // Same class as case 4, backed by the "native_configuration.pb" DataStore.
        26 -> ConfigStoreSource(
            resolver.resolve(ServiceKey("native_configuration.pb", DataStore::class)) as DataStore<*>
        )
        // Pairs SessionRepository with the CreateFile lookup.
        27 -> FileCreationUseCase(
            resolver.resolve(ServiceKey(SessionRepository::class)) as SessionRepository,
            resolver.resolve(ServiceKey(CreateFile::class)) as CreateFile
        )
        // Index 28 is the last explicit branch; higher indices reach the else case.
        28 -> DeviceDataSource(
            resolver.resolve(ServiceKey(AdLoadHandler::class)) as AdLoadHandler
        )
        else -> InitRequestHolder(
            resolver.resolve(ServiceKey(GetInitializationRequestPayload::class)) as GetInitializationRequestPayload
        )
    }
}
