/*
 * Creates one shared protobuf map-entry prototype, once at class load, with string keys and string
 * values.
 */
package app.gateway;

public abstract class StringDefaults {
  public static final com.google.protobuf.MapEntryLite STRING_DEFAULT;

  static {
    com.google.protobuf.WireFormat.FieldType stringType = com.google.protobuf.WireFormat.FieldType.STRING;
    STRING_DEFAULT = com.google.protobuf.MapEntryLite.newDefaultInstance(stringType, "", stringType, "");
  }
}
