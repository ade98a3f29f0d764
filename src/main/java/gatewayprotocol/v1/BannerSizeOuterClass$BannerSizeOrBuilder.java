package gatewayprotocol.v1;

/** Read side of the gateway protocol message BannerSize (package gatewayprotocol.v1). */
public interface BannerSizeOuterClass$BannerSizeOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
