package config;

/** Builder of the config store's message ConfigMessage. */
public final class ConfigMessageBuilder extends com.google.protobuf.h0 {
    /**
     * Built from the default instance, so a new builder starts with an empty entries map.
     */
    public ConfigMessageBuilder(com.google.protobuf.j0_2 defaultInstance) {
        super(defaultInstance);
    }
}
