package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

/**
 * Log tag of the scripts' dynamic-proxy helpers.
 */
public final class ProxySupport {
    public static final String TAG = StringFog.decrypt("", "");

    /**
     * No instances: the class holds only its tag.
     */
    private ProxySupport() {
    }
}
