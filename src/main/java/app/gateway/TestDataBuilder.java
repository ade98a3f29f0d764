package app.gateway;

import com.google.protobuf.GeneratedMessageLite;

import gatewayprotocol.v1.TestDataOuterClass$TestDataOrBuilder;

public final class TestDataBuilder extends com.google.protobuf.h0 implements TestDataOuterClass$TestDataOrBuilder {
  public TestDataBuilder(GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }
}
