/*
 * Holds the collaborators for ad revenue requests: payload-to-request conversion, gateway client,
 * request policy, logger, revenue repository and a coroutine scope. It does no work itself. The
 * constructor null-checks all six arguments through getClass() before storing any of them, so a
 * null argument fails construction with NullPointerException.
 */
package app.ads.support;

import com.unity3d.ads.core.data.repository.AdRevenueRepository;
import com.unity3d.ads.core.domain.GetRequestPolicy;
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad;
import com.unity3d.ads.core.log.Logger;
import com.unity3d.ads.gatewayclient.GatewayClient;

import kotlinx.coroutines.CoroutineScope;

import flow.FlowCollector2;
import flow.DeviceInfoFlow;

public final class AdRevenueSetup
{
  public final GetUniversalRequestForPayLoad universalRequestForPayload;
  
  public final GatewayClient gatewayClient;
  
  /**
   * Not injected; each instance creates its own value with FlowCollector2.of(Boolean.FALSE).
   */
  public final DeviceInfoFlow loading;
  
  public final CoroutineScope scope;
  
  public final GetRequestPolicy requestPolicy;
  
  public final Logger logger;
  
  public final AdRevenueRepository adRevenueRepository;
  
  public AdRevenueSetup(GetUniversalRequestForPayLoad paramGetUniversalRequestForPayLoad, CoroutineScope paramCoroutineScope, AdRevenueRepository paramAdRevenueRepository, GatewayClient paramGatewayClient, GetRequestPolicy paramGetRequestPolicy, Logger paramLogger)
  {
    paramGetUniversalRequestForPayLoad.getClass();
    paramCoroutineScope.getClass();
    paramAdRevenueRepository.getClass();
    paramGatewayClient.getClass();
    paramGetRequestPolicy.getClass();
    paramLogger.getClass();
    universalRequestForPayload = paramGetUniversalRequestForPayLoad;
    scope = paramCoroutineScope;
    adRevenueRepository = paramAdRevenueRepository;
    gatewayClient = paramGatewayClient;
    requestPolicy = paramGetRequestPolicy;
    logger = paramLogger;
    loading = FlowCollector2.of(Boolean.FALSE);
  }
}
