package app.ads;

/**
 * Wraps one SdkInitTask3 reference fixed at construction.
 */
public final class SdkHolder {
    public final SdkInitTask3 config;

    public SdkHolder(SdkInitTask3 config) {
        this.config = config;
    }
}
