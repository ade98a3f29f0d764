/*
 * Holds shared map-entry metadata for string keys mapped to message values, defaulting to "" and
 * MessageDefaultValue's default instance.
 */
package app.gateway;

public abstract class MapEntryDefaults {
  public static final com.google.protobuf.MapEntryLite mapEntryMetadata =
      com.google.protobuf.MapEntryLite.newDefaultInstance(com.google.protobuf.WireFormat.FieldType.STRING, "", com.google.protobuf.WireFormat.FieldType.MESSAGE, MessageDefaultValue.getDefaultInstance());
}
