/*
 * Gathers the collaborators for building and sending universal requests, including a diagnostic
 * event sender and an EventFlowHolder, and creates a private coroutine scope for them. The class
 * stores its dependencies but performs no operations itself. The constructor null-checks all nine
 * arguments with getClass() before assigning anything, so a null argument fails construction with
 * NullPointerException.
 */
package app.ads.support;

import ads.runtime.EventFlowHolder;

import com.unity3d.ads.core.domain.GetRequestPolicy;
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad;
import com.unity3d.ads.core.domain.SendDiagnosticEvent;

import app.device.StringStoreAccessor;

import app.session2.OmidHandler;
import app.session2.WorkManagerFallbackCheck;

import flow.FlowCollector2;
import flow.DeviceInfoFlow;

import scope.ScopeHolder;

import kotlinx.coroutines.CoroutineDispatcher;
import coroutines.ScopeFactory;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class UniversalRequestSetup
{
  public final StringStoreAccessor eventSender;

  public final DeviceInfoFlow loading;

  public final WorkManagerFallbackCheck diagnosticSink;
  
  public final OmidHandler metricsRepository;
  
  public final EventFlowHolder configSource;
  
  public final GetUniversalRequestForPayLoad universalRequestForPayload;
  
  public final GatewayRequestSender requestTracker;
  
  public final ScopeHolder scope;
  
  public final GetRequestPolicy requestPolicy;
  
  public final SendDiagnosticEvent sendDiagnosticEvent;
  
  /**
   * Parameter names differ from the fields they fill, so go by the assignments:
   * paramStateEventSender becomes configSource, and paramGetSessionToken becomes eventSender.
   */
  public UniversalRequestSetup(GetUniversalRequestForPayLoad paramGetUniversalRequestForPayLoad, CoroutineDispatcher paramCoroutineDispatcher, EventFlowHolder paramStateEventSender, StringStoreAccessor paramGetSessionToken, OmidHandler paramMetricsRepository, GatewayRequestSender paramGetOperativeEventApi, GetRequestPolicy paramGetRequestPolicy, SendDiagnosticEvent paramSendDiagnosticEvent, WorkManagerFallbackCheck paramIsActiveCampaignAvailable)
  {
    paramGetUniversalRequestForPayLoad.getClass();
    paramCoroutineDispatcher.getClass();
    paramStateEventSender.getClass();
    paramGetSessionToken.getClass();
    paramMetricsRepository.getClass();
    paramGetOperativeEventApi.getClass();
    paramGetRequestPolicy.getClass();
    paramSendDiagnosticEvent.getClass();
    paramIsActiveCampaignAvailable.getClass();
    universalRequestForPayload = paramGetUniversalRequestForPayLoad;
    configSource = paramStateEventSender;
    eventSender = paramGetSessionToken;
    metricsRepository = paramMetricsRepository;
    requestTracker = paramGetOperativeEventApi;
    requestPolicy = paramGetRequestPolicy;
    sendDiagnosticEvent = paramSendDiagnosticEvent;
    diagnosticSink = paramIsActiveCampaignAvailable;
    // Created per instance with FlowCollector2.of(Boolean.FALSE) rather than passed in.
    loading = FlowCollector2.of(Boolean.FALSE);
    // The dispatcher is not stored; it is combined with a CoroutineErrorHandler. As a result,
    // uncaught exceptions from coroutines launched in this scope reach that handler's empty
    // handleException and are dropped.
    scope = ScopeFactory.create(paramCoroutineDispatcher.plus(new CoroutineErrorHandler(CoroutineExceptionHandler.Key)));
  }
}
