/*
 * Extends com.google.protobuf.h0 typed for UniversalRequest and implements its OrBuilder
 * interface, and the constructor only forwards the given default instance.
 */
package app.gateway;

import gatewayprotocol.v1.UniversalRequestOuterClass$UniversalRequestOrBuilder;

public final class UniversalRequestWrapper
    extends com.google.protobuf.h0<UniversalRequest, UniversalRequestWrapper>
    implements UniversalRequestOuterClass$UniversalRequestOrBuilder {
  public UniversalRequestWrapper(com.google.protobuf.j0_2 defaultInstance) {
    super(defaultInstance);
  }
}
