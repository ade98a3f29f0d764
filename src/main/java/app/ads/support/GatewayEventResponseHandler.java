/*
 * Implements HandleGatewayEventResponse with an empty invoke, so every response passed in is
 * accepted and has no effect.
 */
package app.ads.support;

import app.gateway.UniversalResponse;

import com.unity3d.ads.core.domain.events.HandleGatewayEventResponse;

public final class GatewayEventResponseHandler
  implements HandleGatewayEventResponse
{
  public GatewayEventResponseHandler() {}

  @Override
  public void invoke(UniversalResponse response) {}
}
