package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

public abstract class RequestConstants {
    public static final int STATE_IDLE;

    static {
        STATE_IDLE = 0;
        StringFog.decrypt("", "");
        new HashMap();
        new HashMap();
        new HashMap();
    }

}
