package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class FilterPredicate {

    public static final String keyA = StringFog.decrypt("", "");
    public static final String keyB = StringFog.decrypt("", "");
    public static final String keyC = StringFog.decrypt("", "");
}
