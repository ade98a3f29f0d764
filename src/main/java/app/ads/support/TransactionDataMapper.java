/*
 * Builds an app.gateway.TransactionData message from a Purchase and a source string. Product id,
 * purchase time, order id, purchase state and the full receipt come from the purchase's original
 * JSON, and the signature comes from invoking getSignature on the wrapped purchase. The
 * transaction id comes from the injected GetByteStringId, not from the purchase. Each value is
 * null-checked with getClass(), so a missing one aborts the whole mapping instead of producing a
 * partial message.
 */
package app.ads.support;

import com.google.protobuf.h0;
import com.google.protobuf.Timestamp;
import com.unity3d.ads.core.domain.GetByteStringId;
import com.unity3d.ads.core.domain.events.GetTransactionData;

import app.gateway.TransactionData;
import app.gateway.TransactionState;

import billing.Purchase;

public final class TransactionDataMapper implements GetTransactionData
{
  public final GetByteStringId getByteStringId;
  
  public TransactionDataMapper(GetByteStringId paramGetByteStringId)
  {
    paramGetByteStringId.getClass();
    getByteStringId = paramGetByteStringId;
  }
  
  @Override
  public final TransactionData a(Purchase paramPurchase, String paramString)
  {
    try
    {
      paramPurchase.getClass();
      paramString.getClass();
      h0 localMessageBuilder = TransactionData.newBuilder();
      localMessageBuilder.getClass();
      String str = paramPurchase.getOriginalJson().get("productId").toString();
      str.getClass();
      localMessageBuilder.i();
      TransactionData.setProductId((TransactionData)localMessageBuilder.d, str);
      // The transaction id is not derived from the purchase; it is whatever
      // getByteStringId.invoke() returns for this call.
      com.google.protobuf.ByteString transactionId = getByteStringId.invoke();
      localMessageBuilder.i();
      TransactionData.setTransactionId((TransactionData)localMessageBuilder.d, transactionId);
      Object purchaseTime = paramPurchase.getOriginalJson().get("purchaseTime");
      purchaseTime.getClass();
      // purchaseTime must be a boxed Long in milliseconds, otherwise the cast throws
      // ClassCastException. It is split into whole seconds and leftover nanos: 1234567 ms gives
      // 1234 s and 567 * 1000000 = 567000000 ns, which fits in an int.
      Timestamp timestamp = Timestamp.newBuilder().setSeconds((Long)purchaseTime / 1000).setNanos((int)((Long)purchaseTime % 1000) * 1000000).build();
      localMessageBuilder.i();
      TransactionData.setTimestamp((TransactionData)localMessageBuilder.d, timestamp);
      String orderId = paramPurchase.getOriginalJson().get("orderId").toString();
      orderId.getClass();
      localMessageBuilder.i();
      TransactionData.setOrderId((TransactionData)localMessageBuilder.d, orderId);
      localMessageBuilder.i();
      // The source string goes in unchanged; a null one was already rejected by the getClass()
      // check above.
      TransactionData.setSource((TransactionData)localMessageBuilder.d, paramString);
      String receipt = paramPurchase.getOriginalJson().toString();
      receipt.getClass();
      localMessageBuilder.i();
      TransactionData.setReceiptJson((TransactionData)localMessageBuilder.d, receipt);
      String signature = (String)paramPurchase.invokeMethod(paramPurchase.wrapped, "getSignature");
      signature.getClass();
      localMessageBuilder.i();
      TransactionData.setSignature((TransactionData)localMessageBuilder.d, signature);
      Object purchaseState = paramPurchase.getOriginalJson().get("purchaseState");
      purchaseState.getClass();
      TransactionState state;
      // The state must unbox from an Integer. The values 0, 1, 2 and 4 map to purchased, canceled,
      // pending and deferred, and any other value, 3 included, becomes UNRECOGNIZED instead of
      // failing.
      switch ((Integer)purchaseState)
      {
      case 0: 
        state = TransactionState.TRANSACTION_STATE_PURCHASED;
        break;
      case 1: 
        state = TransactionState.TRANSACTION_STATE_CANCELED;
        break;
      case 2: 
        state = TransactionState.TRANSACTION_STATE_PENDING;
        break;
      case 4: 
        state = TransactionState.TRANSACTION_STATE_DEFERRED;
        break;
      default: 
        state = TransactionState.UNRECOGNIZED;
      }
      localMessageBuilder.i();
      TransactionData.setTransactionState((TransactionData)localMessageBuilder.d, state);
      return (TransactionData)localMessageBuilder.g();
    }
    catch (Throwable thrown)
    {
      // Unchecked exceptions and errors also leave as the same Throwable object, never wrapped.
      throw rethrow(thrown);
    }
  }
  
  // Rethrows checked exceptions from the purchase accessors without declaring them.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
