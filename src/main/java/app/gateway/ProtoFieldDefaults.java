/*
 * Holds a shared map-entry default whose key and value are both STRING fields defaulting to "".
 */
package app.gateway;

public abstract class ProtoFieldDefaults {
    public static final com.google.protobuf.MapEntryLite defaultStringField = com.google.protobuf.MapEntryLite.newDefaultInstance(com.google.protobuf.WireFormat.FieldType.STRING, "", com.google.protobuf.WireFormat.FieldType.STRING, "");
}
