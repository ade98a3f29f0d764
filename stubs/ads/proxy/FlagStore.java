// Stand-in for a singleton of the Google Mobile Ads client (outside code, obfuscated, filed under
// ads.proxy by its callers) that hands out the flag registry.
package ads.proxy;

public final class FlagStore {
    public static final FlagStore instance = new FlagStore();

    public final FlagReader reader = new FlagReader();

    private FlagStore() {
    }
}
