// Stand-in for the Google Mobile Ads client's registry (renamed; play-services-ads is not served here): its flag store,
// which answers each flag's default value.
package adclient;

import com.google.android.gms.internal.ads.qj;

public final class AdClientRegistry {
    public static final AdClientRegistry instance = new AdClientRegistry();

    public final FlagStore flagStore = new FlagStore();

    private AdClientRegistry() {
    }

    public static final class FlagStore {
        public Object get(qj flag) {
            return flag.defaultValue;
        }
    }
}
