package app.ads;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class SdkStorage {
    public static final String STORAGE_NAME = StringFog.decrypt("", "");
    public final AdapterController store;
    public boolean initialized = false;

    public SdkStorage(Context context) {
        Context app = context.getApplicationContext();
        this.store = new AdapterController(app);
    }
}
