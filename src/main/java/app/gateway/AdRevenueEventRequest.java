package app.gateway;

import gatewayprotocol.v1.AdRevenueEventRequestOuterClass$AdRevenueEventRequestOrBuilder;
import app.dispatch.ErrorReporter;

public final class AdRevenueEventRequest extends com.google.protobuf.j0_2<AdRevenueEventRequest, AdRevenueEventRequestView> implements AdRevenueEventRequestOuterClass$AdRevenueEventRequestOrBuilder {
  public static final int STATIC_DEVICE_INFO_FIELD_NUMBER = 1;
  private StaticDeviceInfo staticDeviceInfo_;
  public static final int DYNAMIC_DEVICE_INFO_FIELD_NUMBER = 2;
  private DynamicDeviceInfo dynamicDeviceInfo_;
  public static final int AD_REVENUE_DATA_FIELD_NUMBER = 3;
  private AdRevenueData adRevenueData_;
  public static final int MEDIATION_PROVIDER_FIELD_NUMBER = 4;
  private int mediationProvider_;
  public static final int AD_REVENUE_ORIGIN_FIELD_NUMBER = 5;
  private int adRevenueOrigin_;
  private int bitField0_;

  private static final AdRevenueEventRequest DEFAULT_INSTANCE;

  static {
    AdRevenueEventRequest adRevenueEventRequest = new AdRevenueEventRequest();
    DEFAULT_INSTANCE = adRevenueEventRequest;
  }

  static {
    com.google.protobuf.j0_2.A(AdRevenueEventRequest.class, DEFAULT_INSTANCE);
  }

  public static void setStaticDeviceInfo(AdRevenueEventRequest adRevenueEventRequest, StaticDeviceInfo staticDeviceInfo) {
    adRevenueEventRequest.getClass();
    adRevenueEventRequest.staticDeviceInfo_ = staticDeviceInfo;
    adRevenueEventRequest.bitField0_ |= 1;
  }

  public static void setDynamicDeviceInfo(AdRevenueEventRequest adRevenueEventRequest, DynamicDeviceInfo dynamicDeviceInfo) {
    adRevenueEventRequest.getClass();
    adRevenueEventRequest.dynamicDeviceInfo_ = dynamicDeviceInfo;
    adRevenueEventRequest.bitField0_ |= 2;
  }

  public static void setAdRevenueData(AdRevenueEventRequest adRevenueEventRequest, AdRevenueData adRevenueData) {
    adRevenueEventRequest.getClass();
    adRevenueEventRequest.adRevenueData_ = adRevenueData;
    adRevenueEventRequest.bitField0_ |= 4;
  }

  public static void setMediationProvider(AdRevenueEventRequest adRevenueEventRequest, MediationProvider value) {
    adRevenueEventRequest.getClass();
    adRevenueEventRequest.mediationProvider_ = value.getNumber();
  }

  public static void setAdRevenueOriginAutomatic(AdRevenueEventRequest adRevenueEventRequest) {
    adRevenueEventRequest.getClass();
    adRevenueEventRequest.adRevenueOrigin_ = AdRevenueOrigin.AD_REVENUE_ORIGIN_AUTOMATIC_COLLECTION.getNumber();
  }

  public static AdRevenueEventRequestView newBuilder() {
    return (AdRevenueEventRequestView) DEFAULT_INSTANCE.n();
  }

  public static AdRevenueEventRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
  }

  @Override
  public final Object o(int i) {
    switch (i) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] runtimeType = {
          "bitField0_",
          "staticDeviceInfo_",
          "dynamicDeviceInfo_",
          "adRevenueData_",
          "mediationProvider_",
          "adRevenueOrigin_"
        };
        return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001\u0003\u1009\u0002\u0004\f\u0005\f", runtimeType);
      case 3:
        return new AdRevenueEventRequest();
      case 4:
        return new AdRevenueEventRequestView(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        com.google.protobuf.Parser<AdRevenueEventRequest> parser = PARSER;
        if (parser == null) {
          synchronized (AdRevenueEventRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
    }
    ErrorReporter.reportUnexpected();
    return null;
  }

  private static volatile com.google.protobuf.Parser<AdRevenueEventRequest> PARSER;
}
