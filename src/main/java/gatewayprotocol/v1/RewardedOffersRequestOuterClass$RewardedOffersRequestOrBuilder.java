package gatewayprotocol.v1;

/** Read side of the gateway protocol message RewardedOffersRequest (package gatewayprotocol.v1). */
public interface RewardedOffersRequestOuterClass$RewardedOffersRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
