// Stand-in for the Google Mobile Ads client's flag registry (outside code, obfuscated, filed under
// ads.proxy by its callers): with no server configuration, each flag reads its default value.
package ads.proxy;

import com.google.android.gms.internal.ads.qj;

public final class FlagReader {
    public Object read(qj flag) {
        return flag.defaultValue;
    }

    public Object get(qj flag) {
        return read(flag);
    }
}
