package app.gateway;

public abstract class StringDefaults {
  public static final com.google.protobuf.z0_2 STRING_DEFAULT;

  static {
    com.google.protobuf.i2_2 stringType = com.google.protobuf.m2_2.STRING;
    STRING_DEFAULT = new com.google.protobuf.z0_2(stringType, stringType, "");
  }
}
