package app.gateway;

public abstract class ProtoFieldDefaults {
    public static final com.google.protobuf.z0_2 defaultStringField = new com.google.protobuf.z0_2(com.google.protobuf.m2_2.STRING, com.google.protobuf.m2_2.STRING, "");
}
