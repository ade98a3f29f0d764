package app.ads;

/**
 * Holds the start task it is given; the reference never changes.
 */
public final class SdkHolder {
    public final SdkStartTask config;

    public SdkHolder(SdkStartTask config) {
        this.config = config;
    }
}
