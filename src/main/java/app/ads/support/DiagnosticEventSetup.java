/*
 * Gathers the collaborators for diagnostic event handling and builds a private coroutine scope for
 * that work. The class only stores its dependencies and performs no operations. All nine
 * constructor arguments are null-checked with getClass() before any field is assigned, so a null
 * argument stops construction before anything is stored. The dispatcher itself is not kept; it
 * only feeds the scope.
 */
package app.ads.support;

import com.unity3d.ads.core.data.repository.DiagnosticEventRepository;
import com.unity3d.ads.core.domain.GetRequestPolicy;
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad;

import app.device.StringStoreAccessor;

import app.session2.OmidHandler;
import app.session2.WorkManagerFallbackCheck;

import flow.DeviceInfoFlow;
import flow.FlowCollector2;

import kotlinx.coroutines.CoroutineDispatcher;
import coroutines.ScopeFactory;
import kotlinx.coroutines.CoroutineExceptionHandler;

import scope.ScopeHolder;

public final class DiagnosticEventSetup
{
  public final StringStoreAccessor eventSender;
  
  public final DeviceInfoFlow loading;

  public final WorkManagerFallbackCheck diagnosticSink;

  public final ScopeHolder scope;
  
  public final UniversalRequestCoordinator eventStore;
  
  public final DiagnosticEventRepository diagnosticEventRepository;
  
  public final GetUniversalRequestForPayLoad universalRequestForPayload;
  
  public final OmidHandler metricsRepository;
  
  public final GatewayRequestSender requestTracker;
  
  public final GetRequestPolicy requestPolicy;
  
  /**
   * Parameter names do not match the fields they fill, so follow the assignments:
   * paramGetSessionToken becomes eventSender, and paramIsActiveCampaignAvailable becomes
   * diagnosticSink.
   */
  public DiagnosticEventSetup(GetUniversalRequestForPayLoad paramGetUniversalRequestForPayLoad, UniversalRequestCoordinator paramOperativeEventStorage, CoroutineDispatcher paramCoroutineDispatcher, DiagnosticEventRepository paramOperativeEventRepository, StringStoreAccessor paramGetSessionToken, OmidHandler paramMetricsRepository, GatewayRequestSender paramGetOperativeEventApi, GetRequestPolicy paramGetRequestPolicy, WorkManagerFallbackCheck paramIsActiveCampaignAvailable)
  {
    paramGetUniversalRequestForPayLoad.getClass();
    paramOperativeEventStorage.getClass();
    paramCoroutineDispatcher.getClass();
    paramOperativeEventRepository.getClass();
    paramGetSessionToken.getClass();
    paramMetricsRepository.getClass();
    paramGetOperativeEventApi.getClass();
    paramGetRequestPolicy.getClass();
    paramIsActiveCampaignAvailable.getClass();
    universalRequestForPayload = paramGetUniversalRequestForPayLoad;
    eventStore = paramOperativeEventStorage;
    diagnosticEventRepository = paramOperativeEventRepository;
    eventSender = paramGetSessionToken;
    metricsRepository = paramMetricsRepository;
    requestTracker = paramGetOperativeEventApi;
    requestPolicy = paramGetRequestPolicy;
    diagnosticSink = paramIsActiveCampaignAvailable;
    // loading is created here rather than injected, starting from FlowCollector2.of(Boolean.FALSE)
    // for each instance.
    loading = FlowCollector2.of(Boolean.FALSE);
    // Adding a CoroutineErrorHandler to the dispatcher means an uncaught exception in a coroutine
    // launched from this scope goes to that handler. Because its handleException is empty, the
    // exception is silently dropped.
    scope = ScopeFactory.create(paramCoroutineDispatcher.plus(new CoroutineErrorHandler(CoroutineExceptionHandler.Key)));
  }
}
