/*
 * Continuation state for DeviceTransactionRequest.transmit. Besides result and label, it has slots
 * for a key, three AccountStore values, a list and a TransactionOrigin, and none of these are
 * written in this class. On resumption it stores the value and calls transmit again with null
 * arguments and itself.
 */
package app.ads.support;

import java.util.List;

import coroutines.Continuation2;

import app.gateway.TransactionOrigin;
import signin.AccountStore;

public final class SuspendStepContinuation
  extends Continuation2
{
  public String key;
  
  public AccountStore pendingCallback;
  
  public AccountStore pendingRequest;
  
  public AccountStore pendingRetry;
  
  public List items;
  
  public Object result;
  
  public final DeviceTransactionRequest owner;
  
  public int label;
  
  public TransactionOrigin response;
  
  public SuspendStepContinuation(DeviceTransactionRequest paramTransmitPurchaseDetails, Continuation2 paramContinuation)
  {
    super(paramContinuation);
    owner = paramTransmitPurchaseDetails;
  }
  
  @Override
  public final Object invokeSuspend(Object paramObject)
  {
    result = paramObject;
    // Mark this call as a resumption of the suspended function.
    label |= 0x80000000;
    return owner.transmit(null, null, null, this);
  }
}
