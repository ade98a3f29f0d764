package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class Constants2 {
    public static final String label = StringFog.decrypt("", "");

    static {
        // Decoded at class load; the result is not kept
        StringFog.decrypt("", "");
    }
}
