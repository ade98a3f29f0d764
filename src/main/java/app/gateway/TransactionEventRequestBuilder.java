package app.gateway;

import gatewayprotocol.v1.TransactionEventRequestOuterClass$TransactionEventRequestOrBuilder;

public final class TransactionEventRequestBuilder extends com.google.protobuf.h0 implements TransactionEventRequestOuterClass$TransactionEventRequestOrBuilder {
   public TransactionEventRequestBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
      super(defaultInstance);
   }
}
