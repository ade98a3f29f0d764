package app.gateway;

public abstract class MapEntryDefaults {
  public static final com.google.protobuf.z0_2 mapEntryMetadata =
      new com.google.protobuf.z0_2(com.google.protobuf.m2_2.STRING, com.google.protobuf.m2_2.MESSAGE, MessageDefaultValue.getDefaultInstance());
}
