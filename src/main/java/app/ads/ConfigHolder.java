package app.ads;

public final class ConfigHolder {

    public final SdkInitTask3 session;

    public ConfigHolder(SdkInitTask3 session) {
        this.session = session;
    }
}
