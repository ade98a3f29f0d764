/*
 * Continuation state for OperativeLoadErrorReporter.sendLoadError. It stores the resumed value and
 * a label. On resumption it calls sendLoadError again with null arguments, false and itself, so
 * the call can continue from this saved state.
 */
package app.ads.support;

import coroutines.Continuation2;

public final class GatewayRequestContinuation
  extends Continuation2
{
  public Object result;
  
  public int label;
  
  public final OperativeLoadErrorReporter owner;
  
  public GatewayRequestContinuation(OperativeLoadErrorReporter paramStartGatewayRequest, Continuation2 paramContinuation)
  {
    super(paramContinuation);
    owner = paramStartGatewayRequest;
  }
  
  @Override
  public final Object invokeSuspend(Object paramObject)
  {
    result = paramObject;
    // Mark this call as a resumption of the suspended function.
    label |= 0x80000000;
    return owner.sendLoadError(null, null, null, false, this);
  }
}
