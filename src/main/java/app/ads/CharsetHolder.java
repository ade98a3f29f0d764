package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.nio.charset.Charset;

public abstract class CharsetHolder {
    public static final Charset utf8Charset = Charset.forName(StringFog.decrypt("", ""));
}
