package app.gateway;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

import app.dispatch.ErrorReporter;
import gatewayprotocol.v1.UniversalResponseOuterClass$UniversalResponse$PayloadOrBuilder;

/** Payload of a universal response; holds exactly one of several response messages. */
public final class UniversalResponsePayload extends com.google.protobuf.j0_2
    implements UniversalResponseOuterClass$UniversalResponse$PayloadOrBuilder {

  // Field number of the message currently stored in value_, or 0 if none is set.
  private int valueCase_ = 0;

  private Object value_;

  public static UniversalResponsePayload getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static SharedMessageBuilder newBuilder() {
    return (SharedMessageBuilder) DEFAULT_INSTANCE.n();
  }

  public static final int INITIALIZATION_RESPONSE_FIELD_NUMBER = 1;

  public final boolean hasInitializationResponse() {
    return valueCase_ == 1;
  }

  public final InitializationResponse getInitializationResponse() {
    if (valueCase_ == 1) {
      return (InitializationResponse) value_;
    }
    return InitializationResponse.getDefaultInstance();
  }

  public static void setInitializationResponse(UniversalResponsePayload message, InitializationResponse value) {
    value.getClass();
    message.value_ = value;
    message.valueCase_ = 1;
  }

  public static final int AD_RESPONSE_FIELD_NUMBER = 2;

  public final AdResponse getAdResponse() {
    if (valueCase_ == 2) {
      return (AdResponse) value_;
    }
    return AdResponse.getDefaultInstance();
  }

  public static void setAdResponse(UniversalResponsePayload message, AdResponse value) {
    value.getClass();
    message.value_ = value;
    message.valueCase_ = 2;
  }

  public static final int AD_PLAYER_CONFIG_RESPONSE_FIELD_NUMBER = 3;

  public final AdPlayerConfigResponse getAdPlayerConfigResponse() {
    if (valueCase_ == 3) {
      return (AdPlayerConfigResponse) value_;
    }
    return AdPlayerConfigResponse.getDefaultInstance();
  }

  public static final int AD_DATA_REFRESH_RESPONSE_FIELD_NUMBER = 4;

  public final AdDataRefreshResponse getAdDataRefreshResponse() {
    if (valueCase_ == 4) {
      return (AdDataRefreshResponse) value_;
    }
    return AdDataRefreshResponse.getDefaultInstance();
  }

  public static final int PRIVACY_UPDATE_RESPONSE_FIELD_NUMBER = 5;

  public final PrivacyUpdateResponse getPrivacyUpdateResponse() {
    if (valueCase_ == 5) {
      return (PrivacyUpdateResponse) value_;
    }
    return PrivacyUpdateResponse.getDefaultInstance();
  }

  public static final int AUDIENCE_MANAGEMENT_RESPONSE_FIELD_NUMBER = 6;

  public static final int REWARDED_OFFERS_RESPONSE_FIELD_NUMBER = 7;

  public static final int AD_VIEWER_RESPONSE_FIELD_NUMBER = 8;

  public final AdViewerResponse getAdViewerResponse() {
    if (valueCase_ == 8) {
      return (AdViewerResponse) value_;
    }
    return AdViewerResponse.getDefaultInstance();
  }

  @Override
  public final Object o(int i) {
    // The argument maps to the ordinal of the requested message operation.
    switch (i) {
      case 0:
        return (byte) 1;
      case 1:
        break;
      case 2:
        {
          Object[] objects =
              new Object[] {
                "value_",
                "valueCase_",
                InitializationResponse.class,
                AdResponse.class,
                AdPlayerConfigResponse.class,
                AdDataRefreshResponse.class,
                PrivacyUpdateResponse.class,
                AudienceManagementResponse.class,
                RewardedOffersResponse.class,
                AdViewerResponse.class,
              };
          String info = "\u0000\b\u0001\u0000\u0001\b\b\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000\u0003<\u0000\u0004<\u0000\u0005<\u0000\u0006<\u0000\u0007<\u0000\b<\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
      case 3:
        return new UniversalResponsePayload();
      case 4:
        return new SharedMessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          Parser<UniversalResponsePayload> parser = PARSER;
          if (parser == null) {
            synchronized (UniversalResponsePayload.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
      default:
        ErrorReporter.report();
    }
    return null;
  }

  private static final UniversalResponsePayload DEFAULT_INSTANCE = new UniversalResponsePayload();
  private static volatile Parser<UniversalResponsePayload> PARSER;

  static {
    GeneratedMessageLite.registerDefaultInstance(
        UniversalResponsePayload.class, DEFAULT_INSTANCE);
  }
}
