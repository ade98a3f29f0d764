package app.ads;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class AppContextHelper {
    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public AppContextHelper(Context context) {
        context.getApplicationContext();
    }
}
