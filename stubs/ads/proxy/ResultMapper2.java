// Stand-in for a singleton of the Google Mobile Ads client (outside code, obfuscated, filed under
// ads.proxy by its callers) that hands out the flag registry.
package ads.proxy;

public final class ResultMapper2 {
    public static final ResultMapper2 instance = new ResultMapper2();

    public final FlagReader flags = new FlagReader();

    private ResultMapper2() {
    }
}
