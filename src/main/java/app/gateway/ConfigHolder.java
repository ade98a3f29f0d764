/*
 * Holds one InitializationRequestBuilder, fixed at construction and exposed through a public final
 * field.
 */
package app.gateway;

public final class ConfigHolder {
    public final InitializationRequestBuilder config;

    public ConfigHolder(InitializationRequestBuilder config) {
        this.config = config;
    }
}
