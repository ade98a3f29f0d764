/*
 * Builds one shared protobuf map-entry prototype, once when the class loads, whose keys are
 * strings and whose values are uint32, with 0 as the default value.
 */
package app.gateway;

public abstract class MixedDefaults {
  public static final com.google.protobuf.MapEntryLite STRING_UINT32_DEFAULT;

  static {
    com.google.protobuf.WireFormat.FieldType keyType = com.google.protobuf.WireFormat.FieldType.STRING;
    com.google.protobuf.WireFormat.FieldType valueType = com.google.protobuf.WireFormat.FieldType.UINT32;
    Integer defaultValue = 0;
    STRING_UINT32_DEFAULT =
        com.google.protobuf.MapEntryLite.newDefaultInstance(keyType, "", valueType, defaultValue);
  }
}
