package gatewayprotocol.v1;

/** Read side of the gateway protocol message RewardedOffersResponse (package gatewayprotocol.v1). */
public interface RewardedOffersResponseOuterClass$RewardedOffersResponseOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
