/*
 * Extends com.google.protobuf.h0 typed for AdViewerRequest and implements its OrBuilder interface,
 * and the constructor only hands the given default instance up.
 */
package app.gateway;

import gatewayprotocol.v1.AdViewerRequestOuterClass$AdViewerRequestOrBuilder;

public final class AdViewerRequestWrapper
    extends com.google.protobuf.h0<AdViewerRequest, AdViewerRequestWrapper>
    implements AdViewerRequestOuterClass$AdViewerRequestOrBuilder {
  public AdViewerRequestWrapper(com.google.protobuf.j0_2 defaultInstance) {
    super(defaultInstance);
  }
}
