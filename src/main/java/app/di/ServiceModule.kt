package app.di

import kotlin.reflect.KClass

/**
 * Fills the ads SDK's container: every service that the factories build is registered under the
 * key (qualifier and type) that its users look it up by. A service is built by its factory on the
 * first lookup, once, and that instance is handed to every later lookup.
 */
object ServiceModule {
    @JvmStatic
    fun register(container: ServiceLocator) {
        fun single(qualifier: String, type: KClass<*>, factory: () -> Any?) =
            container.register(ServiceKey(qualifier, type), lazy(factory))

        // The services that no factory builds.
        CoreServiceModule.register(container)

        single("", com.unity3d.ads.gatewayclient.GatewayClient::class) { ServiceFactory(0, container).invoke() }
        single("sdk", kotlinx.coroutines.CoroutineExceptionHandler::class) { ServiceFactory(1, container).invoke() }
        single("", f2.IndexHolder::class) { ServiceFactory(2, container).invoke() }
        single("", fb.ContextHolder::class) { ServiceFactory(3, container).invoke() }
        single("", com.unity3d.ads.adplayer.AdPlayerCoroutineScope::class) { ServiceFactory(4, container).invoke() }
        single("", com.unity3d.ads.core.domain.GetWebViewContainerUseCase::class) { ServiceFactory(5, container).invoke() }
        single("", ads.recovery.AdLoadDependencies::class) { ServiceFactory(6, container).invoke() }
        single("", com.unity3d.ads.core.domain.AwaitInitialization::class) { ServiceFactory(7, container).invoke() }
        single("", ads.recovery.TokenHolder::class) { ServiceFactory(8, container).invoke() }
        single("", com.unity3d.ads.adplayer.AdPlayerLifecycleDependencies::class) { ServiceFactory(9, container).invoke() }
        single("", com.unity3d.ads.core.domain.GetTokenTimeout::class) { ServiceFactory(10, container).invoke() }
        single("privacy.pb", com.unity3d.ads.core.data.datasource.ByteStringDataSource::class) { ServiceFactory(11, container).invoke() }
        single("", ads.recovery.AdPlayerDependencies::class) { ServiceFactory(12, container).invoke() }
        single("", com.unity3d.ads.core.domain.CacheWebViewAssets::class) { ServiceFactory(13, container).invoke() }
        single("", ads.recovery.AdObjectLoader::class) { ServiceFactory(14, container).invoke() }
        single("", ads.recovery.AdPlayerRecovery::class) { ServiceFactory(15, container).invoke() }
        single("", ads.recovery.LoadAdHandler::class) { ServiceFactory(16, container).invoke() }
        single("", ads.recovery.CacheFileOwner::class) { ServiceFactory(17, container).invoke() }
        single("", ads.recovery.AdRefreshManager::class) { ServiceFactory(18, container).invoke() }
        single("ilrd_scope", kotlinx.coroutines.CoroutineScope::class) { ServiceFactory(19, container).invoke() }
        single("", ads.recovery.WebViewAdLoader::class) { ServiceFactory(20, container).invoke() }
        single("", com.unity3d.ads.core.domain.SafeCallbackInvoke::class) { ServiceFactory(21, container).invoke() }
        single("privacy_fsm.pb", androidx.datastore.core.DataStore::class) { ServiceFactory(22, container).invoke() }
        single("", rb.RequestThrottler::class) { ServiceFactory(23, container).invoke() }
        single("", ads.recovery.ConsumerResultCallback::class) { ServiceFactory(24, container).invoke() }
        single("", ads.recovery.NavigationEventFactory::class) { ServiceFactory(25, container).invoke() }
        single("", ads.recovery.GameIdManager::class) { ServiceFactory(26, container).invoke() }
        single("", ads.recovery.DiagnosticEventReporter::class) { ServiceFactory(27, container).invoke() }
        single("", ads.recovery.AdRequestRepository::class) { ServiceFactory(28, container).invoke() }
        single("", ads.recovery.HeaderBiddingTokenBuilder::class) { ServiceFactory2(0, container).invoke() }
        single("", recovery.DiagnosticsReporter::class) { ServiceFactory2(1, container).invoke() }
        single("", app.session2.RequestQueue::class) { ServiceFactory2(2, container).invoke() }
        single("", logging.LoggerAdapter::class) { ServiceFactory2(3, container).invoke() }
        single("privacy_fsm.pb", com.unity3d.ads.core.data.datasource.ByteStringDataSource::class) { ServiceFactory2(4, container).invoke() }
        single("", ads.runtime.LifecycleFocusMonitor::class) { ServiceFactory2(5, container).invoke() }
        single("", ads.recovery.ProtoHolder::class) { ServiceFactory2(6, container).invoke() }
        single("", recovery.RecoveryPolicy::class) { ServiceFactory2(7, container).invoke() }
        single("", ads.recovery.FocusChangeCoordinator::class) { ServiceFactory2(8, container).invoke() }
        single("", offerwall.OfferwallScopeHolder::class) { ServiceFactory2(9, container).invoke() }
        single("", events.OfferwallEventHandler::class) { ServiceFactory2(10, container).invoke() }
        single("", recovery.SessionPersistence::class) { ServiceFactory2(11, container).invoke() }
        single("", ads.placement.PlacementSource::class) { ServiceFactory2(12, container).invoke() }
        single("", ads.placement.PlacementHolder::class) { ServiceFactory2(13, container).invoke() }
        single("", com.unity3d.ads.core.data.datasource.FIdDataSource::class) { ServiceFactory2(14, container).invoke() }
        single("native_configuration.pb", androidx.datastore.core.DataStore::class) { ServiceFactory2(15, container).invoke() }
        single("", com.unity3d.ads.core.data.datasource.AdQualityVersionDataSource::class) { ServiceFactory2(16, container).invoke() }
        single("", ads.recovery.CleanUpScopeOwner::class) { ServiceFactory2(17, container).invoke() }
        single("", ads.runtime.CloseCallback::class) { ServiceFactory2(18, container).invoke() }
        single("", ads.runtime.AccelerometerRepository::class) { ServiceFactory2(19, container).invoke() }
        single("", com.unity3d.ads.core.data.datasource.GoogleAppIdDataSource::class) { ServiceFactory2(20, container).invoke() }
        single("", com.unity3d.ads.core.domain.GetInitializationData::class) { ServiceFactory2(21, container).invoke() }
        single("", com.unity3d.ads.core.data.datasource.UnityBootConfigDataSource::class) { ServiceFactory2(22, container).invoke() }
        single("", app.device.BalanceRetryRunnable::class) { ServiceFactory2(23, container).invoke() }
        single("", app.device.StateHolder::class) { ServiceFactory2(24, container).invoke() }
        single("", device.ModuleInitNotifier::class) { ServiceFactory2(25, container).invoke() }
        single("native_configuration.pb", com.unity3d.ads.core.data.datasource.ByteStringDataSource::class) { ServiceFactory2(26, container).invoke() }
        single("", files.FileCreationUseCase::class) { ServiceFactory2(27, container).invoke() }
        single("", device.DeviceDataSource::class) { ServiceFactory2(28, container).invoke() }
        single("", recovery.InitRequestHolder::class) { ServiceFactory2(29, container).invoke() }
        single("", ads.session.SessionRepositoryAdapter::class) { ServiceFactory3(0, container).invoke() }
        single("glinfo.pb", androidx.datastore.core.DataStore::class) { ServiceFactory3(1, container).invoke() }
        single("glinfo.pb", com.unity3d.ads.core.data.datasource.ByteStringDataSource::class) { ServiceFactory3(2, container).invoke() }
        single("", app.device.DataStoreProvider::class) { ServiceFactory3(3, container).invoke() }
        single("iap_transaction.pb", androidx.datastore.core.DataStore::class) { ServiceFactory3(4, container).invoke() }
        single("iap_transaction.pb", com.unity3d.ads.core.data.datasource.ByteStringDataSource::class) { ServiceFactory3(5, container).invoke() }
        single("gateway_cache.pb", androidx.datastore.core.DataStore::class) { ServiceFactory3(6, container).invoke() }
        single("PUBLIC", storage.KeyValueStorage::class) { ServiceFactory3(7, container).invoke() }
        single("PRIVATE", storage.KeyValueStorage::class) { ServiceFactory3(8, container).invoke() }
        single("", ads.data.PlayerStorage::class) { ServiceFactory3(9, container).invoke() }
        single("MEMORY", storage.KeyValueStorage::class) { ServiceFactory3(10, container).invoke() }
        single("", ads.recovery.DiagnosticsReporter::class) { ServiceFactory3(11, container).invoke() }
        single("", com.unity3d.services.core.network.core.HttpClient::class) { ServiceFactory3(12, container).invoke() }
        single("", ads.data.StorageModule::class) { ServiceFactory3(13, container).invoke() }
        single("", com.unity3d.ads.core.domain.capability.GatherQuickCapabilities::class) { ServiceFactory3(14, container).invoke() }
        single("", ads.recovery.InitDataProvider::class) { ServiceFactory3(15, container).invoke() }
        single("", com.unity3d.ads.core.data.repository.TcfRepository::class) { ServiceFactory3(16, container).invoke() }
        single("", ads.data.AdapterHolder::class) { ServiceFactory3(17, container).invoke() }
        single("", ads.data.ServiceBinding::class) { ServiceFactory3(18, container).invoke() }
        single("", ads.recovery.FlowAdapter::class) { ServiceFactory3(19, container).invoke() }
        single("", ads.data.AdStorage::class) { ServiceFactory3(20, container).invoke() }
        // ServiceFactory3 case 21, the store list source, is registered by CoreServiceModule (one key takes one service).
        single("", app.device.ConsentProvider::class) { ServiceFactory3(22, container).invoke() }
        single("", app.device.LifecycleTracker::class) { ServiceFactory3(23, container).invoke() }
        single("", ads.recovery.SessionPropertiesProvider::class) { ServiceFactory3(24, container).invoke() }
        single("", app.device.PrivacyRuleProvider::class) { ServiceFactory3(25, container).invoke() }
        single("", com.unity3d.ads.core.data.datasource.CurrentActivityDataSource::class) { ServiceFactory3(26, container).invoke() }
        single("", com.unity3d.ads.core.data.datasource.ForegroundDurationReader::class) { ServiceFactory3(27, container).invoke() }
        single("", app.device.FileNameResolver::class) { ServiceFactory3(28, container).invoke() }
        single("", com.unity3d.ads.core.domain.GetFileExtensionFromUrl::class) { ServiceFactory3(29, container).invoke() }
        single("", com.unity3d.ads.core.data.repository.OpenMeasurementRepository::class) { ServiceFactory5(0, container).invoke() }
        single("", ads.runtime.AssetCacheManager::class) { ServiceFactory5(1, container).invoke() }
        single("show_scope", kotlinx.coroutines.CoroutineScope::class) { ServiceFactory5(2, container).invoke() }
        single("", ads.recovery.HttpGatewayClient::class) { ServiceFactory5(3, container).invoke() }
        single("", ads.recovery.HttpRequestSender::class) { ServiceFactory5(4, container).invoke() }
        single("", ads.recovery.ScreenshotService::class) { ServiceFactory5(5, container).invoke() }
        single("", ads.recovery.UniversalRequestBuilder::class) { ServiceFactory5(6, container).invoke() }
        single("", ads.recovery.CommonConfigProvider::class) { ServiceFactory5(7, container).invoke() }
        single("", ads.recovery.IntentOpener::class) { ServiceFactory5(8, container).invoke() }
        single("", com.unity3d.ads.core.domain.OpenUrlWithFlags::class) { ServiceFactory5(9, container).invoke() }
        single("", ads.recovery.IntentCreationHandler::class) { ServiceFactory5(10, container).invoke() }
        single("transaction_scope", kotlinx.coroutines.CoroutineScope::class) { ServiceFactory5(11, container).invoke() }
        single("load_scope", kotlinx.coroutines.CoroutineScope::class) { ServiceFactory5(12, container).invoke() }
        single("", com.unity3d.ads.core.domain.GetAdViewerRequest::class) { ServiceFactory5(13, container).invoke() }
        single("", com.unity3d.ads.core.domain.GetAdPlayerConfigRequest::class) { ServiceFactory5(14, container).invoke() }
        single("", ads.recovery.DeviceSessionTracker::class) { ServiceFactory5(15, container).invoke() }
        single("", ads.recovery.InitializationRequestFromValuesBuilder::class) { ServiceFactory5(16, container).invoke() }
        single("", ads.recovery.GetClientInfoImpl::class) { ServiceFactory5(17, container).invoke() }
        single("", com.unity3d.ads.core.domain.GetInitializationCompletedRequest::class) { ServiceFactory5(18, container).invoke() }
        single("", ads.recovery.AdRequestHandler::class) { ServiceFactory5(19, container).invoke() }
        single("", com.unity3d.ads.core.domain.GetInitializationRequest::class) { ServiceFactory5(20, container).invoke() }
        single("", ads.recovery.ConfigurationProvider::class) { ServiceFactory5(21, container).invoke() }
        single("", ads.recovery.SessionTokenHandler::class) { ServiceFactory5(22, container).invoke() }
        single("get_token_scope", kotlinx.coroutines.CoroutineScope::class) { ServiceFactory5(23, container).invoke() }
        single("", com.unity3d.ads.core.domain.GetSharedDataTimestamps::class) { ServiceFactory5(24, container).invoke() }
        single("", com.unity3d.ads.core.domain.GetUniversalRequestCommonAttributes::class) { ServiceFactory5(25, container).invoke() }
        single("", com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad::class) { ServiceFactory5(26, container).invoke() }
        single("", com.unity3d.ads.core.domain.GetUniversalRequestSharedData::class) { ServiceFactory5(27, container).invoke() }
        single("", ads.recovery.CachedAssetLoader::class) { ServiceFactory5(28, container).invoke() }
        single("", com.unity3d.ads.core.domain.GetWebViewBridgeUseCase::class) { ServiceFactory5(29, container).invoke() }
        single("", ads.recovery.MediationService::class) { ServiceFactory6(0, container).invoke() }
        single("", ads.recovery.SessionHandler::class) { ServiceFactory6(1, container).invoke() }
        single("", ads.recovery.TokenListProvider::class) { ServiceFactory6(2, container).invoke() }
        // ServiceFactory6 cases 3 and 4 build the same merged class as case 1 in its two other
        // roles; no file shows the types those roles are looked up by, and one key takes one service.
        single("offerwall_scope", kotlinx.coroutines.CoroutineScope::class) { ServiceFactory6(5, container).invoke() }
        single("", ads.recovery.UniversalRequestHandler::class) { ServiceFactory6(6, container).invoke() }
        single("", com.unity3d.ads.core.domain.GetInitModuleListeners::class) { ServiceFactory6(7, container).invoke() }
        single("", ads.recovery.SessionUseCase::class) { ServiceFactory6(8, container).invoke() }
        single("", ads.recovery.InitializationFacade::class) { ServiceFactory6(9, container).invoke() }
        single("", com.unity3d.ads.core.domain.HandleGatewayInitializationResponse::class) { ServiceFactory6(10, container).invoke() }
        single("", ads.recovery.ShowHandler::class) { ServiceFactory6(11, container).invoke() }
        single("", app.adquality.AdQualityHandler::class) { ServiceFactory6(12, container).invoke() }
        single("", com.unity3d.ads.core.domain.HandleGatewayUniversalResponse::class) { ServiceFactory6(13, container).invoke() }
        single("", com.unity3d.ads.adplayer.probe.WebViewProbe::class) { ServiceFactory6(14, container).invoke() }
        single("", ads.recovery.InitializationCoordinator::class) { ServiceFactory6(15, container).invoke() }
        single("", ads.recovery.AdShowService::class) { ServiceFactory6(16, container).invoke() }
        single("coherence_scope", kotlinx.coroutines.CoroutineScope::class) { ServiceFactory6(17, container).invoke() }
        single("", ads.recovery.ContentService::class) { ServiceFactory6(18, container).invoke() }
        single("", ads.recovery.InitializationCompletedHandler::class) { ServiceFactory6(19, container).invoke() }
        single("", ads.recovery.MainDispatcherHolder::class) { ServiceFactory6(20, container).invoke() }
        single("", app.ads.support.DiagnosticEventSetup::class) { ServiceFactory6(21, container).invoke() }
        single("", ads.recovery.AdStorageHandler::class) { ServiceFactory6(22, container).invoke() }
        single("", app.ads.support.TransactionStarter::class) { ServiceFactory6(23, container).invoke() }
        single("", com.unity3d.ads.core.domain.events.GetTransactionData::class) { ServiceFactory6(24, container).invoke() }
        single("", app.ads.support.DeviceTransactionRequest::class) { ServiceFactory6(25, container).invoke() }
        single("", app.ads.support.AdRevenueHandler::class) { ServiceFactory6(26, container).invoke() }
        single("omid_scope", kotlinx.coroutines.CoroutineScope::class) { ServiceFactory6(27, container).invoke() }
        single("", app.ads.support.DiagnosticEventFactory::class) { ServiceFactory6(28, container).invoke() }
        single("", app.ads.support.SafeCallbackHandler::class) { ServiceFactory6(29, container).invoke() }
        single("", app.ads.support.OperativeLoadErrorReporter::class) { ServiceFactory7(0, container).invoke() }
        single("", com.unity3d.ads.core.domain.CacheFile::class) { ServiceFactory7(1, container).invoke() }
        single("", app.ads.support.CallbackInvoker::class) { ServiceFactory7(2, container).invoke() }
        single("", app.ads.support.UniversalRequestSetup::class) { ServiceFactory7(3, container).invoke() }
        single("", app.ads.support.TransactionEventSetup::class) { ServiceFactory7(4, container).invoke() }
        single("", app.ads.support.AdRevenueSetup::class) { ServiceFactory7(5, container).invoke() }
        single("", app.ads.support.LifecycleEventSetup::class) { ServiceFactory7(6, container).invoke() }
        single("", app.ads.wrapper.AdLoadWrapper::class) { ServiceFactory7(7, container).invoke() }
        single("", app.concurrent.AdRequestTransformer::class) { ServiceFactory7(8, container).invoke() }
        single("", app.ads.support.LoggerHolder::class) { ServiceFactory7(9, container).invoke() }
        single("", app.device.MediationBridge::class) { ServiceFactory7(10, container).invoke() }
        single("", com.unity3d.ads.core.domain.CleanAssets::class) { ServiceFactory7(11, container).invoke() }
        single("", app.ads.support.RevenueCollector::class) { ServiceFactory7(12, container).invoke() }
        // ServiceFactory7 cases 13 to 15, the event senders, are registered by CoreServiceModule (one key takes one service).
        single("", app.omid.OmidStartTracker::class) { ServiceFactory7(16, container).invoke() }
        single("", app.omid.OmidFinishTracker::class) { ServiceFactory7(17, container).invoke() }
        single("", app.omid.OmidRecordSink::class) { ServiceFactory7(18, container).invoke() }
        single("gateway_cache.pb", com.unity3d.ads.core.data.datasource.ByteStringDataSource::class) { ServiceFactory7(19, container).invoke() }
        single("", app.omid.OmidCacheWriter::class) { ServiceFactory7(20, container).invoke() }
        single("", com.unity3d.ads.core.domain.RecoverAdPlayer::class) { ServiceFactory7(21, container).invoke() }
        single("", app.omid.OmidStateReader::class) { ServiceFactory7(22, container).invoke() }
        single("", app.omid.OmidSessionStarter::class) { ServiceFactory7(23, container).invoke() }
        single("", app.tracking.GameIdTracker::class) { ServiceFactory7(24, container).invoke() }
        single("", app.ads.purchase.PurchaseLogger::class) { ServiceFactory7(25, container).invoke() }
        single("", app.session2.OmidHandler::class) { ServiceFactory7(26, container).invoke() }
        single("", app.session2.WorkManagerFallbackCheck::class) { ServiceFactory7(27, container).invoke() }
        single("", app.session2.SameSessionTagger::class) { ServiceFactory7(28, container).invoke() }
        single("privacy.pb", androidx.datastore.core.DataStore::class) { ServiceFactory7(29, container).invoke() }
        // The SDK-wide values of ads.recovery.ServiceProvider that the factories look up (its index 20,
        // the app context holder, stands in CoreServiceModule until that factory compiles).
        single("main_dispatcher", kotlinx.coroutines.CoroutineDispatcher::class) { ads.recovery.ServiceProvider(21).invoke() }
        single("", ads.recovery.InitializationStateHandler::class) { ads.recovery.ServiceProvider(24).invoke() }
        single("default_dispatcher", kotlinx.coroutines.CoroutineDispatcher::class) { ads.recovery.ServiceProvider(27).invoke() }
        single("", app.gateway.NativeConfiguration::class) { ads.recovery.ServiceProvider(28).invoke() }
        single("", ads.config.SdkConfig::class) { ads.recovery.ServiceProvider(29).invoke() }
    }
}
