package app.gateway;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

import gatewayprotocol.v1.InitializationDataOuterClass$InitializationDataOrBuilder;

/**
 * Gateway protocol message InitializationData (schema: src/main/proto/gateway.proto): the initialization request
 * payload and the universal request's shared data, as a header bidding token carries them.
 */
public final class InitializationData extends com.google.protobuf.j0_2<InitializationData, InitializationData.Builder>
    implements InitializationDataOuterClass$InitializationDataOrBuilder {
  public static final int REQUEST_FIELD_NUMBER = 1;
  public static final int SHARED_FIELD_NUMBER = 2;
  private static final InitializationData DEFAULT_INSTANCE;
  private static volatile Parser<InitializationData> PARSER;
  private int bitField0_;
  private InitializationRequest2 request_;
  private SharedData shared_;

  static {
    InitializationData defaultInstance = new InitializationData();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.j0_2.A(InitializationData.class, defaultInstance);
  }

  public final boolean hasRequest() {
    return (bitField0_ & 1) != 0;
  }

  public final InitializationRequest2 getRequest() {
    return request_ == null ? InitializationRequest2.getDefaultInstance() : request_;
  }

  public final boolean hasShared() {
    return (bitField0_ & 2) != 0;
  }

  public final SharedData getShared() {
    return shared_ == null ? SharedData.getDefaultInstance() : shared_;
  }

  public static InitializationData getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.n();
  }

  /** Builder for the initialization data message. */
  public static final class Builder extends com.google.protobuf.h0<InitializationData, Builder>
      implements InitializationDataOuterClass$InitializationDataOrBuilder {
    public Builder(GeneratedMessageLite builder) {
      super(builder);
    }

    public final Builder setRequest(InitializationRequest2 value) {
      value.getClass();
      i();
      d.request_ = value;
      d.bitField0_ |= 1;
      return this;
    }

    public final Builder setShared(SharedData value) {
      value.getClass();
      i();
      d.shared_ = value;
      d.bitField0_ |= 2;
      return this;
    }
  }

  // Answers the protobuf runtime's requests, picked by the ordinal of its MethodToInvoke.
  @Override
  public final Object o(int method) {
    switch (method) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001",
            new Object[]{"bitField0_", "request_", "shared_"});
      case 3:
        return new InitializationData();
      case 4:
        return new Builder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser<InitializationData> parser = PARSER;
        if (parser == null) {
          synchronized (InitializationData.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        throw new UnsupportedOperationException();
    }
  }
}
