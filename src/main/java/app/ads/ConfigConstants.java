package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class ConfigConstants {
    public static final String firstValue = StringFog.decrypt("", "");
    public static final String secondValue = StringFog.decrypt("", "");
}
