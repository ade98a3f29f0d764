// Stand-in for a singleton of the Google Mobile Ads client (outside code, obfuscated, filed under
// ads.proxy by its callers) that hands out the flag registry.
package ads.proxy;

public final class AdsConfig {
    public static final AdsConfig instance = new AdsConfig();

    public final FlagReader flags = new FlagReader();

    private AdsConfig() {
    }
}
