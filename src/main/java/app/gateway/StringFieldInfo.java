package app.gateway;

import com.google.protobuf.m2_2;
import com.google.protobuf.z0_2;

public abstract class StringFieldInfo {
  public static final z0_2 stringFieldInfo;
  static {
    stringFieldInfo = new z0_2(m2_2.STRING, m2_2.STRING, "");
  }
}
