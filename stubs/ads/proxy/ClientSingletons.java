// Stand-in for a singleton of the Google Mobile Ads client (outside code, obfuscated, filed under ads.proxy by its
// callers) that hands out the client's screen-unit helper.
package ads.proxy;

import com.google.android.gms.ads.internal.util.client.d_2;

public final class ClientSingletons {
    public static final ClientSingletons instance = new ClientSingletons();

    public final d_2 client = new d_2();

    private ClientSingletons() {
    }
}
