/*
 * Extends com.google.protobuf.h0 without type arguments and implements the PrivacyUpdateRequest
 * OrBuilder interface, and the constructor just passes a default instance up.
 */
package app.gateway;

import gatewayprotocol.v1.PrivacyUpdateRequestOuterClass$PrivacyUpdateRequestOrBuilder;

public final class PrivacyUpdateRequestWrapper
    extends com.google.protobuf.h0
    implements PrivacyUpdateRequestOuterClass$PrivacyUpdateRequestOrBuilder {
  public PrivacyUpdateRequestWrapper(com.google.protobuf.j0_2 defaultInstance) {
    super(defaultInstance);
  }
}
