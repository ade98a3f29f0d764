package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class StringConstants {
    public final String firstText = StringFog.decrypt("", "");
    public final String secondText = StringFog.decrypt("", "");
    public final String thirdText = StringFog.decrypt("", "");
    public final String fourthText = StringFog.decrypt("", "");

    static {
        StringFog.decrypt("", "");
    }
}
