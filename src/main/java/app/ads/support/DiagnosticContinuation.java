/*
 * Continuation state for GatewayRequestSender.sendRequest. It keeps the resumed value in result
 * and a state label. On resumption it calls sendRequest again with null arguments and itself, so
 * that call can continue from the saved state.
 */
package app.ads.support;

import coroutines.Continuation2;

public final class DiagnosticContinuation
  extends Continuation2
{
  public Object result;
  
  public int label;
  
  public final GatewayRequestSender owner;
  
  public DiagnosticContinuation(GatewayRequestSender paramSendDiagnosticEvent, Continuation2 paramContinuation)
  {
    super(paramContinuation);
    owner = paramSendDiagnosticEvent;
  }
  
  @Override
  public final Object invokeSuspend(Object paramObject)
  {
    result = paramObject;
    // Mark this call as a resumption of the suspended function.
    label |= 0x80000000;
    return owner.sendRequest(null, null, this);
  }
}
