package app.gateway;

public final class ConfigHolder {
    public final InitializationRequest config;

    public ConfigHolder(InitializationRequest config) {
        this.config = config;
    }
}
