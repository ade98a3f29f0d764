package app.ads;

public final class ConfigHolder {

    public final SdkStartTask session;

    public ConfigHolder(SdkStartTask session) {
        this.session = session;
    }
}
