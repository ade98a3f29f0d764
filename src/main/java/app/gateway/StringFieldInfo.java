/*
 * Holds a shared map entry default whose key and value are both typed STRING, created once at
 * class load.
 */
package app.gateway;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

public abstract class StringFieldInfo {
  public static final MapEntryLite stringFieldInfo;
  static {
    stringFieldInfo = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");
  }
}
