package app.gateway;

import com.google.protobuf.Parser;

import app.dispatch.ErrorReporter;

import gatewayprotocol.v1.NativeConfigurationOuterClass$MediationOverridesOrBuilder;


public final class MediationOverrides extends com.google.protobuf.j0_2
    implements NativeConfigurationOuterClass$MediationOverridesOrBuilder {
  private int bitField0_;
  public static final int ADMOB_FIELD_NUMBER = 1;
  private NativeConfigurationOverrides admob_;

  public final NativeConfigurationOverrides getAdmob() {
    return admob_ == null ? NativeConfigurationOverrides.getDefaultInstance() : admob_;
  }

  // Answers the protobuf runtime's requests: initialization flag, message info,
  // new instance, builder, default instance and parser.
  @Override
  public final Object o(int method) {
    switch (method) {
      case 0: {
        return (byte) 1;
      }
      case 1: {
        return null;
      }
      case 2: {
          Object[] objects = new Object[2];
          objects[0] = "bitField0_";
          objects[1] = "admob_";
          return newMessageInfo(
              DEFAULT_INSTANCE,
              "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000",
              objects);
      }
      case 3: {
        return new MediationOverrides();
      }
      case 4: {
        return new MediationOverridesWrapper(DEFAULT_INSTANCE);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        Parser<MediationOverrides> parser = PARSER;
        if (parser == null) {
          synchronized (MediationOverrides.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      default: {
        ErrorReporter.unsupported();
        return null;
      }
    }
  }


  private static final MediationOverrides DEFAULT_INSTANCE;
  static {
    MediationOverrides instance = new MediationOverrides();
    DEFAULT_INSTANCE = instance;
    com.google.protobuf.j0_2.A(
        MediationOverrides.class, instance);
  }

  public static MediationOverrides getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<MediationOverrides> PARSER;
}
