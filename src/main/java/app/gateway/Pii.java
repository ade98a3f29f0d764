package app.gateway;

import com.google.protobuf.ByteString;

import gatewayprotocol.v1.PiiOuterClass$PiiOrBuilder;
import app.dispatch.ErrorReporter;

public final class Pii extends com.google.protobuf.j0_2<Pii, PiiBuilder> implements PiiOuterClass$PiiOrBuilder {
  public static final int ADVERTISING_ID_FIELD_NUMBER = 1;
  public static final int VENDOR_ID_FIELD_NUMBER = 2;
  public static final int OPEN_ADVERTISING_TRACKING_ID_FIELD_NUMBER = 3;
  public static final int FID_FIELD_NUMBER = 4;
  private String fid_ = "";
  public static final int APPSET_ID_FIELD_NUMBER = 5;
  private String appsetId_ = "";

  private static final Pii DEFAULT_INSTANCE;

  static {
    Pii pii = new Pii();
    DEFAULT_INSTANCE = pii;
  }

  static {
    com.google.protobuf.j0_2.A(Pii.class, DEFAULT_INSTANCE);
  }

  public static void setAdvertisingId(Pii pii, ByteString value) {
    pii.getClass();
    pii.advertisingId_ = value;
  }

  public static void setAppsetId(Pii pii, String value) {
    pii.getClass();
    pii.bitField0_ |= 2;
    pii.appsetId_ = value;
  }

  public static void setOpenAdvertisingTrackingId(Pii pii, ByteString value) {
    pii.getClass();
    pii.openAdvertisingTrackingId_ = value;
  }

  public static void setFid(Pii pii, String value) {
    pii.getClass();
    pii.bitField0_ |= 1;
    pii.fid_ = value;
  }

  public static PiiBuilder newBuilder() {
    return (PiiBuilder) DEFAULT_INSTANCE.n();
  }

  private ByteString advertisingId_ = ByteString.EMPTY;
  private ByteString vendorId_ = ByteString.EMPTY;
  private ByteString openAdvertisingTrackingId_ = ByteString.EMPTY;
  private int bitField0_;

  public final String getAppsetId() {
    return appsetId_;
  }

  public final String getFid() {
    return fid_;
  }

  public static Pii getDefaultInstance() {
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
          "advertisingId_",
          "vendorId_",
          "openAdvertisingTrackingId_",
          "fid_",
          "appsetId_"
        };
        return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\n\u0002\n\u0003\n\u0004\u1208\u0000\u0005\u1208\u0001", runtimeType);
      case 3:
        return new Pii();
      case 4:
        return new PiiBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        com.google.protobuf.Parser<Pii> parser = PARSER;
        if (parser == null) {
          synchronized (Pii.class) {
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

  private static volatile com.google.protobuf.Parser<Pii> PARSER;
}
