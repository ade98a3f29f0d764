package app.gateway;

public abstract class MixedDefaults {
  public static final com.google.protobuf.z0_2 STRING_UINT32_DEFAULT;

  static {
    com.google.protobuf.i2_2 keyType = com.google.protobuf.m2_2.STRING;
    com.google.protobuf.m2_2 valueType = com.google.protobuf.m2_2.UINT32;
    Integer defaultValue = 0;
    STRING_UINT32_DEFAULT =
        new com.google.protobuf.z0_2(keyType, valueType, defaultValue);
  }
}
