package app.ads;

/**
 * What the request signer knows of the SDK it signs for: the SDK version and the normalized app identifier.
 */
public final class SdkContext {
    public final String sdkVersion;
    public final String segment;

    public SdkContext(String sdkVersion, String segment) {
        this.sdkVersion = sdkVersion;
        this.segment = segment;
    }
}
