/*
 * Builds one dependency per call for a service locator, picked by a fixed integer index. invoke
 * matches index against a table of cases. Each case fetches its constructor arguments from the
 * locator with a ServiceKey made of a qualifier string and a class, casts them to the expected
 * types and returns the new object. A few cases do more: they create DataStore instances with
 * their own coroutine scopes, block on a suspend call, or start a lifecycle collector before
 * returning. The factory holds no state besides index and locator, so every call reruns the chosen
 * case from the start.
 */
package app.di

import capability.CapabilitiesInput
import capability.CapabilityChecker
import capability.FallbackCapability
import coroutines.BlockingRunner
import kotlinx.coroutines.SupervisorJob
import coroutines.ScopeFactory
import kotlinx.coroutines.CoroutineDispatcher
import ads.config.LifecycleSuspendAction
import ads.config.SdkConfig
import ads.data.AdStorage
import ads.data.AdapterHolder
import ads.data.PlayerStorage
import ads.data.ServiceBinding
import ads.data.StorageModule
import appcontext.AdLoadHandler
import app.di.ServiceLocator
import ads.model.MultiPurposeHolder
import ads.recovery.CronetProviderConfig
import ads.recovery.DiagnosticsReporter
import ads.recovery.FlowAdapter
import ads.recovery.InitDataProvider
import ads.recovery.SessionPropertiesProvider
import ads.recovery.UrlQueryCleaner
import app.device.ConfigStoreSource
import app.device.ConsentProvider
import app.device.CurrentActivityTracker
import app.device.DataStoreProvider
import app.device.FileNameResolver
import app.device.ForegroundDuration
import app.device.LifecycleTracker
import app.device.PrivacyRuleProvider
import app.device.StoreListSource
import ads.runtime.AccelerometerRepository
import ads.runtime.TcfRepositoryImpl
import ads.session.SessionRepositoryAdapter
import storage.KeyValueStorage
import androidx.datastore.core.DataStoreFactory
import ads.stream.FlowLauncher
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.webkit.internal.h
import androidx.work.e_2
import app.ads.CallbackDispatcher
import com.unity3d.ads.adplayer.OnEachFlow
import com.unity3d.ads.core.data.datasource.GoogleAppIdDataSource
import com.unity3d.ads.core.data.datasource.InstallReferrerDataSource
import com.unity3d.ads.core.data.datasource.LifecycleDataSource
import com.unity3d.ads.core.data.datasource.ModuleInitParamsDataSource
import com.unity3d.ads.core.data.datasource.TcfDataSource
import com.unity3d.ads.core.data.manager.SDKPropertiesManager
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.LegacyUserConsentRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.data.repository.TcfRepository
import com.unity3d.ads.core.domain.CreateFile
import com.unity3d.ads.core.domain.GetClientInfo
import com.unity3d.ads.core.domain.GetFileExtensionFromUrl
import com.unity3d.ads.core.domain.RemoveUrlQuery
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.capability.CapabilitiesChecker
import com.unity3d.ads.core.domain.capability.GatherQuickCapabilities
import com.unity3d.ads.core.domain.privacy.FlattenerRulesUseCase
import com.unity3d.ads.core.log.Logger
import com.unity3d.services.core.device.StorageType
import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.network.core.HttpClient

/**
 * Implements () -> Any so it can be passed wherever a plain provider function is expected. Each
 * cast after a locator lookup throws ClassCastException if the locator returns an object of
 * another type.
 */
class ServiceFactory3(
    val index: Int,
    val locator: ServiceLocator,
) : () -> Any {

    // The callback dispatcher argument is not used.
    constructor(callbacks: CallbackDispatcher, locator: ServiceLocator, index: Int) : this(index, locator)

    /**
     * Indexes 0 to 28 select named cases. Any other value, negative or larger, falls to the else
     * branch and returns a UrlQueryCleaner instead of failing.
     */
    override fun invoke(): Any = when (index) {
        // The result only wraps the resolved SessionRepository.
        0 -> SessionRepositoryAdapter(locator.resolve(ServiceKey("", SessionRepository::class)) as SessionRepository)
        1 -> {
            val handler = locator.resolve(ServiceKey("", AdLoadHandler::class)) as AdLoadHandler
            val dispatcher = locator.resolve(ServiceKey("io_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher
            // Generics are erased, so this cast checks only the raw DataMigration type at run
            // time, not the Any? element type.
            val migration = locator.resolve(ServiceKey("glinfo", DataMigration::class)) as DataMigration<Any?>
            // Adding SupervisorJob means a failed child coroutine does not cancel the store's
            // scope or its other coroutines. The single migration in the list runs before the
            // store's data is first read.
            DataStoreFactory.create(serializer = h(1), migrations = listOf(migration), scope = ScopeFactory.create(dispatcher + SupervisorJob()), produceFile = ProviderAction(handler, 26))
        }
        // The star projection accepts the DataStore bound under glinfo.pb whatever its element
        // type.
        2 -> ConfigStoreSource(locator.resolve(ServiceKey("glinfo.pb", DataStore::class)) as DataStore<*>)
        3 -> DataStoreProvider(locator.resolve(ServiceKey("", AdLoadHandler::class)) as AdLoadHandler, locator.resolve(ServiceKey("io_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher)
        // The name iap_transaction.pb goes straight to createSession, together with the handler
        // and the dispatcher bound under io_dispatcher.
        4 -> CallbackDispatcher.createSession(locator.resolve(ServiceKey("", AdLoadHandler::class)) as AdLoadHandler, locator.resolve(ServiceKey("io_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher, "iap_transaction.pb")
        5 -> ConfigStoreSource(locator.resolve(ServiceKey("iap_transaction.pb", DataStore::class)) as DataStore<*>)
        6 -> {
            val handler = locator.resolve(ServiceKey("", AdLoadHandler::class)) as AdLoadHandler
            val dispatcher = locator.resolve(ServiceKey("io_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher
            // corruptionHandler is null, so this store has no handler to supply replacement data
            // for an unreadable file. Its scope is built as in case 1, with a fresh SupervisorJob.
            DataStoreFactory.create(serializer = MultiPurposeHolder(0), corruptionHandler = null, scope = ScopeFactory.create(dispatcher + SupervisorJob()), produceFile = ProviderAction(handler, 25))
        }
        // Cases 7, 8 and 10 differ only in the StorageType they pass. The qualifiers PUBLIC,
        // PRIVATE and MEMORY used by other cases are spelled like these constants.
        7 -> CallbackDispatcher.getStorage(StorageType.PUBLIC, locator.resolve(ServiceKey("", AdLoadHandler::class)) as AdLoadHandler)
        8 -> CallbackDispatcher.getStorage(StorageType.PRIVATE, locator.resolve(ServiceKey("", AdLoadHandler::class)) as AdLoadHandler)
        // Pairs the MEMORY key-value storage with the fixed key string
        // mediation.uads_init_blob.value.
        9 -> PlayerStorage(locator.resolve(ServiceKey("MEMORY", KeyValueStorage::class)) as KeyValueStorage, "mediation.uads_init_blob.value")
        10 -> CallbackDispatcher.getStorage(StorageType.MEMORY, locator.resolve(ServiceKey("", AdLoadHandler::class)) as AdLoadHandler)
        // All seven dependencies are lookups with an empty qualifier, resolved one after another
        // in argument order.
        11 -> DiagnosticsReporter(locator.resolve(ServiceKey("", ISDKDispatchers::class)) as ISDKDispatchers, locator.resolve(ServiceKey("", SendDiagnosticEvent::class)) as SendDiagnosticEvent, locator.resolve(ServiceKey("", AdLoadHandler::class)) as AdLoadHandler, locator.resolve(ServiceKey("", SdkConfig::class)) as SdkConfig, locator.resolve(ServiceKey("", StorageModule::class)) as StorageModule, locator.resolve(ServiceKey("", CronetProviderConfig::class)) as CronetProviderConfig, locator.resolve(ServiceKey("", Logger::class)) as Logger)
        // Blocks the calling thread until the suspend work in e_2 finishes, then casts the result
        // to HttpClient. Calling this case on a thread that must stay responsive stalls it for the
        // whole wait.
        12 -> BlockingRunner.runBlocking(e_2(locator, null, 13)) as HttpClient
        13 -> StorageModule(locator.resolve(ServiceKey("MEMORY", KeyValueStorage::class)) as KeyValueStorage, locator.resolve(ServiceKey("", SessionRepository::class)) as SessionRepository)
        // The checker list has a fixed order: CapabilityChecker first, then FallbackCapability.
        14 -> CapabilitiesInput(listOf<CapabilitiesChecker>(CapabilityChecker(locator.resolve(ServiceKey("", AdLoadHandler::class)) as AdLoadHandler), FallbackCapability()))
        // Eleven lookups feed InitDataProvider. Two of their types, PlayerStorage and
        // StorageModule, are also built by cases 9 and 13 of this factory.
        15 -> InitDataProvider(locator.resolve(ServiceKey("", GetClientInfo::class)) as GetClientInfo, locator.resolve(ServiceKey("", SessionRepository::class)) as SessionRepository, locator.resolve(ServiceKey("", DeviceInfoRepository::class)) as DeviceInfoRepository, locator.resolve(ServiceKey("", LegacyUserConsentRepository::class)) as LegacyUserConsentRepository, locator.resolve(ServiceKey("", PlayerStorage::class)) as PlayerStorage, locator.resolve(ServiceKey("", InstallReferrerDataSource::class)) as InstallReferrerDataSource, locator.resolve(ServiceKey("", GoogleAppIdDataSource::class)) as GoogleAppIdDataSource, locator.resolve(ServiceKey("", ModuleInitParamsDataSource::class)) as ModuleInitParamsDataSource, locator.resolve(ServiceKey("", StorageModule::class)) as StorageModule, locator.resolve(ServiceKey("", GatherQuickCapabilities::class)) as GatherQuickCapabilities, locator.resolve(ServiceKey("", TcfRepository::class)) as TcfRepository)
        16 -> TcfRepositoryImpl(locator.resolve(ServiceKey("", TcfDataSource::class)) as TcfDataSource)
        17 -> AdapterHolder(locator.resolve(ServiceKey("", AdLoadHandler::class)) as AdLoadHandler)
        18 -> ServiceBinding(locator.resolve(ServiceKey("", AdLoadHandler::class)) as AdLoadHandler)
        19 -> FlowAdapter(locator.resolve(ServiceKey("", AdapterHolder::class)) as AdapterHolder)
        // AdStorage uses the PUBLIC key-value storage with the fixed key player.server_id.value.
        20 -> AdStorage(locator.resolve(ServiceKey("PUBLIC", KeyValueStorage::class)) as KeyValueStorage, "player.server_id.value")
        21 -> StoreListSource(locator.resolve(ServiceKey("", AdLoadHandler::class)) as AdLoadHandler, locator.resolve(ServiceKey("", Logger::class)) as Logger)
        // This case and case 25 resolve FlattenerRulesUseCase under different qualifiers and pair
        // them with PUBLIC and PRIVATE storage respectively.
        22 -> ConsentProvider(locator.resolve(ServiceKey("dev_consent_privacy_rules", FlattenerRulesUseCase::class)) as FlattenerRulesUseCase, locator.resolve(ServiceKey("PUBLIC", KeyValueStorage::class)) as KeyValueStorage, locator.resolve(ServiceKey("", SessionRepository::class)) as SessionRepository)
        23 -> LifecycleTracker(locator.resolve(ServiceKey("", AdLoadHandler::class)) as AdLoadHandler, locator.resolve(ServiceKey("", LifecycleDataSource::class)) as LifecycleDataSource, locator.resolve(ServiceKey("", Logger::class)) as Logger, locator.resolve(ServiceKey("", AccelerometerRepository::class)) as AccelerometerRepository)
        24 -> SessionPropertiesProvider(locator.resolve(ServiceKey("", SessionRepository::class)) as SessionRepository, locator.resolve(ServiceKey("", SDKPropertiesManager::class)) as SDKPropertiesManager)
        25 -> PrivacyRuleProvider(locator.resolve(ServiceKey("legacy_privacy_rules", FlattenerRulesUseCase::class)) as FlattenerRulesUseCase, locator.resolve(ServiceKey("PRIVATE", KeyValueStorage::class)) as KeyValueStorage)
        26 -> CurrentActivityTracker(locator.resolve(ServiceKey("", AdLoadHandler::class)) as AdLoadHandler)
        27 -> {
            val source = locator.resolve(ServiceKey("", LifecycleDataSource::class)) as LifecycleDataSource
            // The tracker gets the lifecycle source and the dispatcher bound under
            // default_dispatcher rather than the IO one.
            val tracker = ForegroundDuration(source, locator.resolve(ServiceKey("default_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher)
            // Mark the tracker as started; only the first start records the time and begins collecting.
            var wasStarted: Boolean
            // The compare-and-set loop reads the current flag and retries until it swaps that
            // exact value for true, so wasStarted ends as the value seen just before the swap. If
            // two callers race, the one that sees false proceeds; the other sees true, swaps true
            // for true and skips the setup.
            do {
                val state = tracker.foregroundState
                val previous = state.value as Boolean
                wasStarted = previous
            } while (!state.compareAndSet(previous, true))
            if (!wasStarted) {
                // The start time is recorded only when source.isAppActive() is false; otherwise startTime
                // and startedInBackground are left as they were.
                if (!source.isAppActive()) {
                    // inForeground is set before the timestamp so both are written in the same
                    // branch.
                    tracker.inForeground.set(true)
                    // The time comes from elapsedClock, with uptimeClock as a fallback only for
                    // zero. For example, a reading of 5000 is stored as 5000, while a reading of 0
                    // stores whatever uptimeClock returns instead.
                    val time = (tracker.elapsedClock.invoke() as Number).toLong()
                    tracker.lastForegroundMs.set(if (time == 0L) (tracker.uptimeClock.invoke() as Number).toLong() else time)
                }
                val flow = source.getAppActiveFlow()
                // Every value from the app-active flow goes to LifecycleSuspendAction for this
                // tracker. The collector runs in tracker.scope, so it lasts as long as that scope.
                FlowLauncher.launch(OnEachFlow(flow, LifecycleSuspendAction(tracker, null), 6), tracker.scope)
            }
            // The same tracker is returned whether this call started it or it was already started.
            tracker
        }
        // FileNameResolver takes the CreateFile and GetFileExtensionFromUrl bindings. The last
        // case below takes only RemoveUrlQuery.
        28 -> FileNameResolver(locator.resolve(ServiceKey("", CreateFile::class)) as CreateFile, locator.resolve(ServiceKey("", GetFileExtensionFromUrl::class)) as GetFileExtensionFromUrl)
        else -> UrlQueryCleaner(locator.resolve(ServiceKey("", RemoveUrlQuery::class)) as RemoveUrlQuery)
    }
}
