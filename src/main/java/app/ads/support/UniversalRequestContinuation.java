/*
 * Continuation state for TransactionStarter.start. It stores the resumed value and a label, then
 * re-enters start with itself so the call resumes from that saved state.
 */
package app.ads.support;

import coroutines.Continuation2;

public final class UniversalRequestContinuation
  extends Continuation2
{
  
  public Object result;
  
  public int label;
  
  public final TransactionStarter owner;
  
  public UniversalRequestContinuation(TransactionStarter paramStartUniversalRequest, Continuation2 paramContinuation)
  {
    super(paramContinuation);
    owner = paramStartUniversalRequest;
  }
  
  @Override
  public final Object invokeSuspend(Object paramObject)
  {
    result = paramObject;
    // Mark this call as a resumption of the suspended function.
    label |= 0x80000000;
    return owner.start(this);
  }
}
