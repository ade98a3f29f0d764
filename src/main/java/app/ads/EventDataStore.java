package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class EventDataStore {

    public final String requestId;
    public final String adUnit;
    public final Cache session;

    static {
        StringFog.decrypt("", "");
    }

    public EventDataStore(Cache session, String ad, String requestId) {
        this.requestId = requestId;
        this.adUnit = ad;
        this.session = session;
    }

    public static String buildQuery(EventDataStore req) {
        StringBuilder sb = new StringBuilder()
                .append(StringFog.decrypt("", ""));
        sb.append(req.adUnit);
        return ArgUtils.wrap(sb, "", "");
    }
}
