package app.gateway;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;

import gatewayprotocol.v1.TestDataOuterClass$TestDataOrBuilder;

public final class TestDataBuilder extends GeneratedMessageLite$Builder implements TestDataOuterClass$TestDataOrBuilder {
  public TestDataBuilder(GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }
}
