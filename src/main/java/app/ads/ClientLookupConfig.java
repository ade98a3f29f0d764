package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Where to look for a web view's client: the config values, the keys of the field paths and search depths in
 * them, and the paths used where the config gives none (for the client, and for a client wrapped in another).
 */
public final class ClientLookupConfig {
    public final JSONObject values;
    public final String clientPathKey = StringFog.decrypt("", "");
    public final String clientDepthKey = StringFog.decrypt("", "");
    public final String wrappedPathKey = StringFog.decrypt("", "");
    public final String wrappedDepthKey = StringFog.decrypt("", "");
    /**
     * Both default paths start empty; nothing here fills them.
     */
    public final List defaultClientPath = new ArrayList();
    public final ArrayList defaultWrappedPath = new ArrayList();

    public ClientLookupConfig(JSONObject values) {
        // A null config becomes an empty one, so readers of values never see null.
        this.values = values != null ? values : new JSONObject();
    }
}
